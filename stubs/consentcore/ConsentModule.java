// Stand-in for the Google User Messaging Platform consent SDK (not served here); see README, Stand-ins (stubs/).
package consentcore;

/**
 * Stand-in for the UMP SDK's Dagger module of the form graph (provides nothing of its own here).
 */
public final class ConsentModule {
}
