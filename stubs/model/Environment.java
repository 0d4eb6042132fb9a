// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ObjectFactory names (not served here); only the members it calls.
package model;

/** The environment a session task runs in. */
public class Environment {
}
