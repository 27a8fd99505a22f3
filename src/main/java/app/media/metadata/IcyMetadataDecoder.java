/*
 * Decodes ICY stream metadata from a byte buffer into a Metadata holding one IcyInfo. The bytes
 * are decoded as text with the primary decoder, falling back to the second, and the text is
 * scanned for key='value'; pairs to pick out the stream title and URL. The raw bytes are always
 * kept in the result. If neither decoder succeeds, only the raw bytes are returned, with a null
 * title and URL.
 */
package app.media.metadata;

import app.compose.runtime.CutoffTime;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.icy.IcyInfo;

import encoding.Charsets;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import decoding.DecoderInputBuffer;
import decoding.MetadataDecoder;

public final class IcyMetadataDecoder extends MetadataDecoder {
    /**
     * Flag 32 is Pattern.DOTALL, so keys and values may span line breaks. The lazy groups end each
     * value at the first "';".
     */
    public static final Pattern METADATA_PATTERN = Pattern.compile("(.+?)='(.*?)';", 32);
    public final CharsetDecoder fallbackDecoder;
    public final CharsetDecoder primaryDecoder;

    /**
     * Decoders are stateful and reused across calls, which is why decode resets each one after
     * use.
     */
    public IcyMetadataDecoder() {
        Charset charset = Charsets.UTF_8;
        this.primaryDecoder = charset.newDecoder();
        this.fallbackDecoder = Charsets.ISO_8859_1.newDecoder();
    }

    @Override
    public final Metadata decode(DecoderInputBuffer inputBuffer, ByteBuffer buffer) {
        String text;
        CharsetDecoder fallback = this.fallbackDecoder;
        CharsetDecoder primary = this.primaryDecoder;
        // Try the primary charset first, then the fallback; each decoder is reset and the buffer rewound after use
        try {
            try {
                text = primary.decode(buffer).toString();
            } finally {
                primary.reset();
                ((Buffer) buffer).rewind();
            }
        } catch (CharacterCodingException primaryFailure) {
            try {
                text = fallback.decode(buffer).toString();
            } catch (CharacterCodingException fallbackFailure) {
                text = null;
            } finally {
                fallback.reset();
                ((Buffer) buffer).rewind();
            }
        }
        String url = null;
        String title = null;
        // The rewinds above leave the position at zero, so this copies the whole buffer up to its
        // limit.
        byte[] rawMetadata = new byte[buffer.limit()];
        buffer.get(rawMetadata);
        if (text == null) {
            return new Metadata(new IcyInfo(rawMetadata, null, null));
        }
        Matcher matcher = METADATA_PATTERN.matcher(text);
        int index = 0;
        // find(index) restarts the search at the end of the previous match, and for a repeated key
        // the last value wins. For "StreamTitle='Song';StreamUrl='x';" the title is "Song" and the
        // url is "x".
        while (matcher.find(index)) {
            String key = matcher.group(1);
            String value = matcher.group(2);
            if (key != null) {
                // Keys pass through CutoffTime.toLowerCase and are compared with lower-case names.
                // Any other key is skipped.
                String lowerKey = CutoffTime.toLowerCase(key);
                if (lowerKey.equals("streamtitle")) {
                    title = value;
                } else if (lowerKey.equals("streamurl")) {
                    url = value;
                }
            }
            index = matcher.end();
        }
        return new Metadata(new IcyInfo(rawMetadata, title, url));
    }
}
