package com.evvilio.detect.core;

/**
 * One file-backed `/proc/self/maps` mapping: [device] is the raw device token and
 * [path] the path field as read.
 */
public final class MapsFileMapping {
	public final String device;
	public final String path;

	public MapsFileMapping(String device, String path) {
		this.device = device;
		this.path = path;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof MapsFileMapping)) {
			return false;
		}
		MapsFileMapping other = (MapsFileMapping) o;
		if (!I1.h_2.a(device, other.device)) {
			return false;
		}
		return I1.h_2.a(path, other.path);
	}

	@Override
	public final int hashCode() {
		int result = device.hashCode() * 31;
		return path.hashCode() + result;
	}

	@Override
	public final String toString() {
		return "MapsFileMapping(device=" + device + ", path=" + path + ")";
	}
}
