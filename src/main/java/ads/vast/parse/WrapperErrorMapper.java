/*
 * A function that turns a ParseError into whatever WrapperResolver.c returns for it. Any input
 * that is not a ParseError fails on the cast.
 */
package ads.vast.parse;

import com.smaato.sdk.core.util.fi.NullableFunction;
import com.smaato.sdk.video.vast.buildlight.WrapperResolver;
import com.smaato.sdk.video.vast.parser.ParseError;

public final class WrapperErrorMapper implements NullableFunction {
    @Override
    public final Object apply(Object obj) {
        return WrapperResolver.c((ParseError) obj);
    }
}
