// Stand-in for Mojang's serialization library: a codec of a kind of data; the stand-in saves
// nothing, so nothing is encoded.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
	static <A> Codec<A> unit(Supplier<A> value) {
		return new Codec<>() {
		};
	}
}
