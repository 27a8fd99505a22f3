/*
 * Implements several single-method interfaces in one class, with caseId choosing the behaviour
 * where a method has more than one form. The JSON parser reads one object into a rollout
 * assignment, including a nested rollout variant whose two ids are both required. The extractor
 * factory yields a single format extractor, and apply_2 parses floats, converts chunk items or
 * tests a list for TRUE. Three static helpers stand beside these roles: an int sum, a two-string
 * StringBuilder and an unmodifiable two-element list.
 */
package app.callbacks;

import android.util.JsonReader;

import chunk.ChunkList;
import app.main.ThreadNameFactory;
import rollouts.RolloutAssignment;
import rollouts.RolloutVariant;

import com.google.android.gms.internal.cast.zzru;
import com.smaato.sdk.video.fi.CheckedFunction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MultiRoleAdapter implements CheckedFunction, json.JsonTransform.ObjectParser, extractor.ExtractorsFactory, listeners.ListenerSet.Event, conversion.Converter, mapping.Mapper, transform.Transformer {
    /**
     * Selects the branch in apply_2 and invoke; parse and createExtractors do not read it.
     */
    public final int caseId;

    public MultiRoleAdapter(int i) {
        this.caseId = i;
    }

    public MultiRoleAdapter(int i, long l, playback.PlaybackListener.EventInfo eventInfo) {
        this.caseId = 4;
    }

    public MultiRoleAdapter(playback.PlaybackListener.EventInfo eventInfo, loading.LoadEventInfo loadEventInfo, loading.MediaLoadData mediaLoadData) {
        this.caseId = 5;
    }

    /**
     * The first argument passes through zzru.zzx before i2 and i3 are added. Int addition wraps on
     * overflow without an error.
     */
    public static int sumOfInts(int i, int i2, int i3) {
        return zzru.zzx(i) + i2 + i3;
    }

    /**
     * Returns a new builder holding str followed by str2. StringBuilder appends a null argument as
     * the text "null".
     */
    public static StringBuilder joinToBuilder(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    /**
     * Returns both entries in argument order, in a list that rejects later add or remove calls.
     */
    public static List listOfTwo(entries.Entry first, entries.Entry second) {
        Object[] objArr = {first, second};
        ArrayList arrayList = new ArrayList<>(2);
        for (int i = 0; i < 2; i++) {
            Object obj = objArr[i];
            // A null entry throws NullPointerException here, so the returned list never holds
            // null.
            Objects.requireNonNull(obj);
            arrayList.add(obj);
        }
        return Collections.unmodifiableList(arrayList);
    }

    @Override // com.smaato.sdk.video.fi.CheckedFunction
    public Object apply_2(Object obj) {
        // Case 0 parses text, case 6 converts a ChunkList's items, and every other case, including
        // 4 and 5, tests a list.
        switch (this.caseId) {
            case 0:
                // The result is boxed to Float. Text such as "abc" or an empty string throws
                // NumberFormatException.
                return Float.parseFloat((String) obj);
            case 6:
                return com.google.common.collect.g_2.E(((ChunkList) obj).items);
            default:
                // For example, [false, true] yields true, while an empty list or [false] yields
                // false.
                return ((List) obj).contains(Boolean.TRUE);
        }
    }

    @Override // extractor.ExtractorsFactory
    public extractor.Extractor[] createExtractors() {
        // Each call builds a new one-element array holding a new FormatExtractor.
        return new extractor.Extractor[]{new formats.FormatExtractor()};
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        // Fields are read in any order, and keys other than the four handled are passed over with
        // skipValue, so extra JSON properties do not break parsing.
        RolloutAssignment.Builder builder = new RolloutAssignment.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            nextName.getClass();
            switch (nextName) {
                case "parameterKey":
                    builder.setParameterKey(jsonReader.nextString());
                    break;
                case "parameterValue":
                    builder.setParameterValue(jsonReader.nextString());
                    break;
                case "rolloutVariant":
                    jsonReader.beginObject();
                    // str collects rolloutId and str2 collects variantId. Both start as null so
                    // that a key absent from the nested object can be detected after it closes.
                    String str = null;
                    String str2 = null;
                    while (jsonReader.hasNext()) {
                        String nextName2 = jsonReader.nextName();
                        nextName2.getClass();
                        if (!nextName2.equals("variantId")) {
                            if (!nextName2.equals("rolloutId")) {
                                jsonReader.skipValue();
                            } else {
                                str = jsonReader.nextString();
                                if (str == null) {
                                    throw new NullPointerException("Null rolloutId");
                                }
                            }
                        } else {
                            str2 = jsonReader.nextString();
                            if (str2 == null) {
                                throw new NullPointerException("Null variantId");
                            }
                        }
                    }
                    jsonReader.endObject();
                    // Both ids are required. For example, {"rolloutId":"r"} alone leaves str2
                    // null, so the message is built from " variantId" and IllegalStateException is
                    // thrown.
                    if (str != null && str2 != null) {
                        builder.rolloutVariant = new RolloutVariant(str, str2);
                        break;
                    } else {
                        StringBuilder sb = new StringBuilder();
                        if (str == null) {
                            sb.append(" rolloutId");
                        }
                        if (str2 == null) {
                            sb.append(" variantId");
                        }
                        throw new IllegalStateException(ThreadNameFactory.withPrefix(sb, "Missing required properties:"));
                    }
                case "templateVersion":
                    // A JSON value that is not numeric makes JsonReader.nextLong throw instead of
                    // storing a default.
                    builder.setTemplateVersion(jsonReader.nextLong());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Closing the outer object here leaves the reader positioned after it for the caller.
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public void invoke(Object obj) {
        switch (this.caseId) {
            case 4:
                ((playback.PlaybackListener) obj).getClass();
                return;
            default:
                ((playback.PlaybackListener) obj).getClass();
                return;
        }
    }
}
