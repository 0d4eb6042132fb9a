/*
 * Holds sample buffers and step settings that configure sets together.
 */
package widgets;

public final class WaveformBuffer {
    public float[] points;
    public float[] samples;
    public float amplitude;
    public float angleStep;
    public int divisor;
    public int segmentTimeUs;
    public float phase = 0f;

    public void configure(int timeScale, int sampleRate, int segmentTimeUs,
                          int n, float volume) {
        // A timeScale of 0 counts as 1. With timeScale 0, sampleRate 48000 and n 480, the buffers
        // get 48000 samples and 192000 points, and angleStep is about 0.0131, which is 2π/n times
        // d; sampleRate / d rounds down.
        int d = (timeScale == 0) ? 1 : timeScale;
        this.divisor = d;
        this.segmentTimeUs = segmentTimeUs;
        this.samples = new float[sampleRate / d];
        this.angleStep = (float) (2 * Math.PI / (float) n * d);
        this.amplitude = volume;
        this.points = new float[this.samples.length * 4];
    }
}
