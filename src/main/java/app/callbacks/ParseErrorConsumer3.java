/*
 * Forwards each exception it receives, with the shared error list, to AdParser.d for kind 0 or to
 * VastTreeParser.c for any other kind.
 */
package app.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.VastTreeParser;

import java.util.ArrayList;

public final class ParseErrorConsumer3 implements Consumer {
	public final int kind;
	public final ArrayList errors;
	public ParseErrorConsumer3(int kind, ArrayList errors) {
		this.kind = kind;
		this.errors = errors;
	}

	public final void accept(Object arg0) {
		switch (kind) {
		case 0: {
			AdParser.d(errors, (Exception)arg0);
			return;
		}
		}
		VastTreeParser.c(errors, (Exception)arg0);
	}
}
