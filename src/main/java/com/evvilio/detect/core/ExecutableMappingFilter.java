/*
 * Exposes ProcMountFiltersKt.isExecutableMapping as one shared function object: m casts its
 * argument to String, takes that string's second field via secondField, and returns a Boolean.
 */
package com.evvilio.detect.core;

import java.util.List;

// Function reference to isExecutableMapping: true when the permission field has 'x' in third place.
public final class ExecutableMappingFilter extends I1.f_2 implements H1.c_2 {
	public static final ExecutableMappingFilter executableMappingFilter = new ExecutableMappingFilter(1,
			ProcMountFiltersKt.class, "isExecutableMapping", "isExecutableMapping(Ljava/lang/String;)Z", 1);

	public ExecutableMappingFilter(int index, Class<ProcMountFiltersKt> cls, String name, String signature, int flags) {
		super(index, cls, name, signature, flags);
	}

	@Override
	public final Object m(Object obj) {
		String permField = (String) obj;
		List ignoredMountNames = ProcMountFiltersKt.ignoredMountNames;
		String perms = ProcMountFiltersKt.secondField(permField);
		// The length guard turns a short field into false instead of an exception; for "r-xp"
		// index 2 is 'x', so the result is true.
		return perms.length() >= 3 && perms.charAt(2) == 'x';
	}
}
