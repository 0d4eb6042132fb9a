package app.core2;

import java.util.List;

import util.ItemRepository;

/**
 * Creates one output per closed-caption format.
 */
public final class ClosedCaptionTracks {

    public final List formats;
    /**
     * Index i holds the output for formats.get(i). Entries stay null until createTracks runs.
     */
    public final SampleOutput[] outputs;

    /**
     * Creates a new closed-caption tracks instance for the given formats.
     *
     * @param formats A list of {@link TrackFormat}s whose MIME types must be CEA-608 or CEA-708.
     */
    public ClosedCaptionTracks(List formats) {
        this.formats = formats;
        this.outputs = new SampleOutput[formats.size()];
    }

    /**
     * Creates a text output for each format.
     *
     * @param output The registry that creates the outputs.
     * @param reader Supplies the track and format ids.
     */
    public final void createTracks(OutputRegistry output, TrackIdGenerator reader) {
        int length = outputs.length;
        for (int i = 0; i < length; i++) {
            // Each format gets a fresh track id, and each output is created with type 3.
            reader.generateNewId();
            reader.ensureInitialized();
            SampleOutput track = output.createOutput(reader.trackId, 3);
            TrackFormat format = (TrackFormat) formats.get(i);
            String mimeType = format.mimeType;
            boolean validType = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            // Only the CEA-608 and CEA-708 MIME types pass this check.
            ItemRepository.checkArgument("Invalid closed caption MIME type provided: ".concat(String.valueOf(mimeType)), validType);
            String language = format.language;
            // A format without a language takes the reader's current formatId instead.
            if (language == null) {
                reader.ensureInitialized();
                language = reader.formatId;
            }
            // Only these fields go into the new format. Other fields of the input format are not
            // copied.
            FormatBuilder builder = new FormatBuilder();
            builder.language = language;
            builder.mimeType = mimeType;
            builder.selectionFlags = format.selectionFlags;
            builder.label = format.label;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.initializationData = format.initializationData;
            track.setFormat(new TrackFormat(builder));
            outputs[i] = track;
        }
    }
}
