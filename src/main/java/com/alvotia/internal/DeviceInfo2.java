/*
 * Immutable pair of flags compared by value, so equal pairs land in the same slot of a hash-based
 * map or set.
 */
package com.alvotia.internal;

public final class DeviceInfo2 {
	public final boolean first;
	public final boolean second;

	public DeviceInfo2(boolean first, boolean second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof DeviceInfo2)) {
			return false;
		} else {
			DeviceInfo2 info = (DeviceInfo2)other;
			if (this.first != info.first) {
				return false;
			} else {
				return this.second == info.second;
			}
		}
	}

	@Override
	public final int hashCode() {
		// Maps the four pairs to 0, 1, 31 and 32, e.g. (true,false) gives 1*31+0=31, so no two
		// distinct pairs collide.
		return (this.first ? 1 : 0) * 31 + (this.second ? 1 : 0);
	}
}
