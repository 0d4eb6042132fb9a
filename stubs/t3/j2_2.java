// Stand-in for a type of the Google Mobile Ads SDK / Play services that the recovered library code app.ads.tasks.DispatchRunnable names (not served here); only the members it calls.
package t3;

/** An ad request: its ad unit and content url. */
public class j2_2 {
    public String adUnit;
    public String contentUrl;
}
