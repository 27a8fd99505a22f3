/*
 * Forwards each received exception, with the shared error list, to a parser chosen by kind:
 * LinearParser.d for 0, TrackingParser.b for 1, VerificationParser.c otherwise.
 */
package app.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.TrackingParser;
import com.smaato.sdk.video.vast.parser.VerificationParser;

import java.util.ArrayList;

public final class ParserErrorConsumer implements Consumer {
	public final ArrayList errors;
	public final int kind;
	public ParserErrorConsumer(int kind, ArrayList errors) {
		this.kind = kind;
		this.errors = errors;
	}

	public final void accept(Object arg0) {
		switch (kind) {
		case 0: {
			LinearParser.d(errors, (Exception)arg0);
			return ;
		}
		case 1: {
			TrackingParser.b(errors, (Exception)arg0);
			return ;
		}
		}
		// Reached by every kind except 0 and 1, including negatives.
		VerificationParser.c(errors, (Exception)arg0);
	}
}
