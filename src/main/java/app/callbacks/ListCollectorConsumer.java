/*
 * Takes one argument per call and, by kind, appends it to the stored list or forwards it with the
 * list to a parser's exception handler.
 */
package app.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

public final class ListCollectorConsumer implements Consumer {
	public final int kind;
	public final List list;
	public ListCollectorConsumer(List list, int kind) {
		this.kind = kind;
		this.list = list;
	}

	public final void accept(Object arg0) {
		switch (kind) {
		case 0: {
			list.addAll((List)arg0);
			return;
		}
		case 1: {
			InLineParser.g(list, (Exception)arg0);
			return;
		}
		}
		// Every kind other than 0 or 1 ends here.
		WrapperParser.h(list, (Exception)arg0);
	}
}
