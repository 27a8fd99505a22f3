/*
 * Scans a JPEG byte stream that arrives in parts, marker by marker, and keeps its position between
 * calls. parse skips the bytes already consumed, wraps the rest in a pooled stream with a
 * 16384-byte buffer, and runs the state machine until the data ends or scanning finishes.
 * bytesRead, scanCount, lastScanNumber and lastScanEndOffset carry over between calls. Each call
 * therefore resumes where the last one stopped and reports whether a new scan boundary was
 * counted.
 */
package decoder;

import checks.StateChecks;
import io.IoUtil;
import memory.BytePool;
import memory.PooledInputStream;
import playback.StreamPlaybackLauncher;
import streams.StreamUtil;

import com.facebook.imagepipeline.image.EncodedImage;

import java.io.IOException;

public final class JpegScanner {
    /**
     * Set when marker byte 217 is read after 255; the next byte read then ends scanning for good.
     */
    public boolean endReached;
    public final BytePool pool;
    /**
     * Offset of the next byte to read; parse skips this many bytes on each call.
     */
    public int bytesRead;
    public int previousByte;
    /**
     * Counts 218 and 217 markers; lastScanNumber takes the count from before the latest one.
     */
    public int scanCount;
    /**
     * Offset of the 255 byte that starts the latest counted marker, recorded only from the second
     * counted marker onward.
     */
    public int lastScanEndOffset;
    public int lastScanNumber;
    // 0 start, 1 after leading 0xFF, 2 in data, 3 after 0xFF, 4 and 5 reading a marker length, 6 finished
    public int state;

    public JpegScanner(BytePool pool) {
        pool.getClass();
        this.pool = pool;
        this.bytesRead = 0;
        this.previousByte = 0;
        this.scanCount = 0;
        this.lastScanEndOffset = 0;
        this.lastScanNumber = 0;
        this.state = 0;
    }

    /**
     * Reads byte by byte, and each byte moves the state; previousByte keeps the last byte because
     * the length step needs it.
     */
    public final boolean scan(PooledInputStream inputStream) {
        int previousScan = this.lastScanNumber;
        try {
            while (this.state != 6) {
                int read = inputStream.read();
                // End of data leaves the state unchanged, so a later call with more bytes resumes
                // from here.
                if (read == -1) {
                    break;
                }
                int offset = this.bytesRead;
                this.bytesRead = offset + 1;
                // After the 217 marker, the first further byte ends scanning with state 6 and
                // returns false, so nothing after it is scanned.
                if (this.endReached) {
                    this.state = 6;
                    this.endReached = false;
                    return false;
                }
                int currentState = this.state;
                if (currentState != 0) {
                    if (currentState != 1) {
                        if (currentState != 2) {
                            if (currentState != 3) {
                                if (currentState != 4) {
                                    if (currentState != 5) {
                                        // Any state value outside 0 to 6 fails the check.
                                        StateChecks.check(false);
                                    } else {
                                        // skip the marker segment; its length includes the two length bytes
                                        int length = (this.previousByte << 8) + read - 2;
                                        StreamUtil.skip(inputStream, length);
                                        this.bytesRead += length;
                                        this.state = 2;
                                    }
                                } else {
                                    this.state = 5;
                                }
                            } else if (read == 255) {
                                // Repeated 255 bytes keep the scanner in state 3.
                                this.state = 3;
                            } else if (read == 0) {
                                // A 0 after 255 counts as data, not a marker.
                                this.state = 2;
                            } else if (read == 217) {
                                this.endReached = true;
                                offset--;
                                int scans = this.scanCount;
                                if (scans > 0) {
                                    this.lastScanEndOffset = offset;
                                }
                                this.scanCount = scans + 1;
                                this.lastScanNumber = scans;
                                this.state = 2;
                            } else {
                                // 218 is counted the same way as 217 but does not set endReached,
                                // and then goes to state 4 to read its length.
                                if (read == 218) {
                                    offset--;
                                    int scans = this.scanCount;
                                    if (scans > 0) {
                                        this.lastScanEndOffset = offset;
                                    }
                                    this.scanCount = scans + 1;
                                    this.lastScanNumber = scans;
                                }
                                // Markers 1, 208 to 215, 216 and 217 have no length field and go
                                // straight back to data; every other marker goes to the length
                                // states.
                                if (read == 1 || (read >= 208 && read <= 215) || read == 217 || read == 216) {
                                    this.state = 2;
                                } else {
                                    this.state = 4;
                                }
                            }
                        } else if (read == 255) {
                            this.state = 3;
                        }
                    } else if (read == 216) {
                        this.state = 2;
                    } else {
                        // The stream must open with 255 followed by 216; any other opening byte
                        // ends scanning at state 6.
                        this.state = 6;
                    }
                } else if (read == 255) {
                    this.state = 1;
                } else {
                    this.state = 6;
                }
                this.previousByte = read;
            }
        } catch (IOException e) {
            // The IOException is passed to propagate and is rethrown unchecked if propagate
            // returns.
            StreamPlaybackLauncher.propagate(e);
            throw new RuntimeException(e);
        }
        // Example: the first 218 sets lastScanNumber to 0, unchanged, so the call returns false;
        // the second sets it to 1 and the call returns true.
        return this.state != 6 && this.lastScanNumber != previousScan;
    }

    /**
     * Returns false without reading when scanning has finished or the image holds no bytes beyond
     * those already consumed.
     */
    public final boolean parse(EncodedImage encodedImage) {
        if (this.state == 6 || encodedImage.getSize() <= this.bytesRead) {
            return false;
        }
        BytePool bytePool = this.pool;
        // The stream is closed in finally on every call, even when skip or scan throws.
        PooledInputStream inputStream = new PooledInputStream(encodedImage.getInputStreamOrThrow(), (byte[]) bytePool.get(16384), bytePool);
        try {
            // Bytes before bytesRead were handled by earlier calls, so they are skipped rather
            // than scanned again.
            StreamUtil.skip(inputStream, this.bytesRead);
            return scan(inputStream);
        } catch (IOException e) {
            StreamPlaybackLauncher.propagate(e);
            throw new RuntimeException(e);
        } finally {
            IoUtil.closeQuietly(inputStream);
        }
    }
}
