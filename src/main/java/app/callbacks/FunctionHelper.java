/*
 * Groups small helpers: a kind-selected string parser, an ID3 frame filter, and static utilities
 * for arithmetic, compare-and-set, composition calls and a Thrift header read.
 */
package app.callbacks;

import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.TrackingParser;

import functions.ResultFunction;

import id3.Id3Decoder;

import node.NodeSetter;

import protocol.Protocol;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.apache.thrift.TException;

public final class FunctionHelper implements CheckedFunction, Id3Decoder.FramePredicate, ResultFunction {
	
	public final int kind;
	
	public FunctionHelper(int kind) {
		this.kind = kind;
	}
	
	/**
	 * Division truncates first, so diff 10, keySize 3, shift 1 gives 10/3=3, then 3*2+1=7; keySize
	 * 0 throws ArithmeticException.
	 */
	public static int quotientTimesTwoPlus(int diff, int keySize,int shift) {
		int diffAll = diff / keySize * 2 + shift;
		return diffAll;
	}
	
	public static void composeKeyed(int _key, androidx.compose.runtime.b_2 composer, int $composition, NodeSetter content) {
        composer.q(_key);
        composer.b(content, $composition);
	}
		
	/** Retries the compare-and-set while the field still holds the expected value. */
	public static boolean compareAndSetOrRetry(AtomicReferenceFieldUpdater updater, Object holder, Object expect, Object value) {
		while (!updater.compareAndSet(holder, expect, value)) {
			// Gives false once another writer has replaced the expected value; true only after
			// this call's own swap succeeds.
			if (updater.get(holder) != expect)
				return false;
		}
		return true;
	}

	/**
	 * The three reads run in this fixed order against one protocol stream.
	 */
	public static void readStructHeader(Protocol iprot) throws TException {
		iprot.readStructBegin();
		iprot.readFieldBegin();
		iprot.readByte();
	}

	public Object apply_2(Object str) {
		switch (kind) {
		case 0: {
			return MediaFileParser.d((String)str);
		}
		case 1: {
			return TrackingParser.a((String)str);
		}
		}
		// Any kind other than 0 or 1 yields null.
		return null;
	}

	public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
		// Matches COMM or MLLT; under major version 2 the fourth id is ignored, so COM or MLL
		// alone is enough.
		return (id0=='C' && id1=='O' && id2=='M' && (id3=='M' || majorVersion==2))
			|| (id0=='M' && id1=='L' && id2=='L' && (id3=='T' || majorVersion==2));
	}
	
}
