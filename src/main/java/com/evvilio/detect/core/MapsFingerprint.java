/*
 * Pairs the first line of a maps read with its executable file paths as a value object, so two
 * reads are equal only when the first line and the whole path list both match.
 */
package com.evvilio.detect.core;

import java.util.List;

/**
 * The first line of a `/proc/self/maps` read together with its executable file paths.
 */
public final class MapsFingerprint {
	public final String firstLine;
	public final List executableFilePaths;

	public MapsFingerprint(String firstLine, List executableFilePaths) {
		this.firstLine = firstLine;
		this.executableFilePaths = executableFilePaths;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof MapsFingerprint)) {
			return false;
		}
		MapsFingerprint other = (MapsFingerprint) o;
		if (!I1.h_2.a(firstLine, other.firstLine)) {
			return false;
		}
		return I1.h_2.a(executableFilePaths, other.executableFilePaths);
	}

	@Override
	public final int hashCode() {
		// Both fields are dereferenced, so hashCode throws on a null one; the result is
		// firstLine's hash times 31 plus the list's hash.
		int result = firstLine.hashCode() * 31;
		return executableFilePaths.hashCode() + result;
	}

	@Override
	public final String toString() {
		return "MapsFingerprint(firstLine=" + firstLine + ", executableFilePaths=" + executableFilePaths + ")";
	}
}
