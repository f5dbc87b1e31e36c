package com.evvilio.detect.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public abstract class StatsParser {

	// App data directory on adopted storage: volume, optional "_de", user id and package.
	public static final I1.r_2 expandUserPathPattern = new I1.r_2("^/mnt/expand/[^/]+/user(_de)?/(\\d+)/([^/]+)$");

	// App data directory under /data/user or /data/user_de: user id and package.
	public static final I1.r_2 dataUserPathPattern = new I1.r_2("^/data/(user|user_de)/(\\d+)/([^/]+)$");

	public static final I1.r_2 dataDataPathPattern = new I1.r_2("^/data/data/([^/]+)$");

	// Path prefixes of installed APKs, system partitions and APEX modules.
	public static final List<String> systemPathPrefixes = w1.m_2.Y(new String[]{
		"/data/app/",
		"/system/",
		"/system_ext/",
		"/product/",
		"/vendor/",
		"",
		"/apex/"
	});

	// Compares each pair of consecutive clock samples: counts usable pairs, pairs whose
	// monotonic window outruns boot time, pairs whose window disagrees with uptime, and
	// pairs whose /proc uptime delta disagrees with boot time.
	public static final ClockVerdict summarizeSamples(List<ClockWindow> capturedSamples) {
		int healthyCount = 0;
		int desyncNsCount = 0;
		int desyncUptimeCount = 0;
		int desyncKernelCount = 0;
		int kernelCheckedCount = 0;
		for (Object pairObject : w1.l_2.U0(capturedSamples)) {
			v1.d_2 pairedSamples = (v1.d_2) pairObject;
			ClockWindow sampleA = (ClockWindow) pairedSamples.a;
			ClockWindow sampleB = (ClockWindow) pairedSamples.b;
			long windowNs = sampleB.monotonicNs - sampleA.monotonicNs;
			long bootDeltaNs = sampleB.bootNs - sampleA.bootNs;
			long uptimeDeltaNs = (sampleB.uptimeMs - sampleA.uptimeMs) * 1_000_000L;
			// Pairs with a non-positive or implausibly long window are skipped.
			if (windowNs <= 0 || bootDeltaNs <= 0 || windowNs > 3 * (50_000_000L * 3)) continue;
			healthyCount += 1;
			boolean faked1 = windowNs > 1.05 * bootDeltaNs + 20_000_000L;
			long elapsedDeltaNs = windowNs;
			boolean faked2 = Math.abs(elapsedDeltaNs - uptimeDeltaNs) > elapsedDeltaNs * 0.1 + 20_000_000L;
			boolean faked3 = false;
			// A missing /proc/uptime reading leaves this pair out of the kernel check.
			if (sampleA.procUptimeNs != null && sampleB.procUptimeNs != null) {
				long elapsedPrimeNs = sampleB.procUptimeNs - sampleA.procUptimeNs;
				if (elapsedPrimeNs > 0) {
					kernelCheckedCount += 1;
					faked3 = Math.abs(elapsedPrimeNs - bootDeltaNs) > bootDeltaNs * 0.1 + 50_000_000L;
				}
			}
			if (faked1) desyncNsCount += 1;
			if (faked2) desyncUptimeCount += 1;
			if (faked3) desyncKernelCount += 1;
		}

		return new ClockVerdict(
			healthyCount,
			desyncNsCount,
			desyncUptimeCount,
			desyncKernelCount,
			kernelCheckedCount
		);
	}

	public static final Boolean parseBlankFlag(String flagField) {
		String trimmed = Q1.j_2.O0(flagField).toString();
		String mnml = Pattern.compile("").matcher(trimmed).replaceAll(" ");
		if (mnml.length() == 0) {
			return null;
		}
		return mnml.equals("");
	}

	// Reads the value of the single "CLOCK|" line; more than one such line yields null.
	public static final Long parseClockField(String selfStatText) {
		if (selfStatText == null || Q1.r_2.e0(selfStatText)) {
			return null;
		}
		String clockLine = null;
		for (Object rawObject : Q1.j_2.D0(Q1.j_2.O0(selfStatText).toString(), new char[]{}, 0, 6)) {
			String rawLine = (String) rawObject;
			if (Q1.r_2.e0(rawLine)) continue;
			if (Q1.r_2.h0(rawLine, "CLOCK|", false)) {
				if (clockLine != null) {
					clockLine = null;
					break;
				}
				clockLine = rawLine;
			}
		}
		if (clockLine == null) {
			return null;
		}
		List<String> clockFields = Q1.j_2.D0(clockLine, new char[]{}, 0, 6);
		if (clockFields.size() != 4) {
			return null;
		}
		if (!"1".equals(clockFields.get(1))) {
			return null;
		}
		Long parsed = Q1.q_2.b0(clockFields.get(2));
		if (parsed == null || parsed <= 0) {
			return null;
		}

		return parsed;
	}

	public static final Integer countColonItems(String selfStatText, String key) {
		P1.c_2 lines = Q1.j_2.v0(selfStatText);
		Iterator iterator = ((P1.i_2) lines.b).iterator();
		String fieldValue = null;
		while (iterator.hasNext()) {
			String rawLine = (String) lines.c.m(iterator.next());
			if (Q1.r_2.h0(rawLine, key.concat(":"), false)) {
				fieldValue = rawLine;
				break;
			}
		}
		if (fieldValue == null) {
			return null;
		}
		String valueText = Q1.j_2.O0(Q1.j_2.H0(fieldValue, ':')).toString();
		if (valueText == null) {
			return null;
		}
		Iterable colonItems = new I1.r_2("").d(0, valueText);
		List<String> longItems = new ArrayList<String>();
		for (Object rawItem : colonItems) {
			String rawLine = (String) rawItem;
			if (rawLine.length() > 0) {
				longItems.add(rawLine);
			}
		}

		return longItems.size();
	}

	public static final Long parseHexField(String selfStatText, String key) {
		P1.c_2 lines = Q1.j_2.v0(selfStatText);
		Iterator iterator = ((P1.i_2) lines.b).iterator();
		String capStrValue = null;
		while (iterator.hasNext()) {
			String rawLine = (String) lines.c.m(iterator.next());
			if (Q1.r_2.h0(rawLine, key.concat(":"), false)) {
				capStrValue = rawLine;
				break;
			}
		}
		if (capStrValue == null) {
			return null;
		}
		String valueText = Q1.j_2.O0(Q1.j_2.H0(capStrValue, ':')).toString();
		if (valueText == null) {
			return null;
		}
		Long parsed = Q1.q_2.a0(16, valueText);

		return parsed;
	}

	// Returns the key's values only when exactly four of them parse as numbers.
	public static final ArrayList<Long> parseFourLongField(String selfStatText, String key) {
		P1.c_2 lines = Q1.j_2.v0(selfStatText);
		Iterator iterator = ((P1.i_2) lines.b).iterator();
		String cgStrValue = null;
		while (iterator.hasNext()) {
			String rawLine = (String) lines.c.m(iterator.next());
			if (Q1.r_2.h0(rawLine, key.concat(":"), false)) {
				cgStrValue = rawLine;
				break;
			}
		}
		if (cgStrValue == null) {
			return null;
		}
		String valueText = Q1.j_2.O0(Q1.j_2.H0(cgStrValue, ':')).toString();
		if (valueText == null) {
			return null;
		}
		ArrayList<Long> parsedValues = new ArrayList<Long>();
		for (Object valueObject : new I1.r_2("").d(0, valueText)) {
			Long number = Q1.q_2.b0((String) valueObject);
			if (number != null) {
				parsedValues.add(number);
			}
		}
		if (parsedValues.size() != 4) {
			return null;
		}

		return parsedValues;
	}

}
