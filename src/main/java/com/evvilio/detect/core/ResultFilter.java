/*
 * Post-processes a list of detection items, removing a fixed set of codes only when a detected
 * certificate-unavailable finding is present.
 */
package com.evvilio.detect.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import app.model.DetectionItem;
import app.model.Status;

public abstract class ResultFilter {
    public static final Set ignoredCodes = w1.z.X(
        new String[]{"tee_key_validity", "attestation_transient_unavailable"}
    );

    // Drops the ignored codes once tee_certificate_unavailable is detected.
    public static final List filterFindings(List list) {
        // The first DETECTED tee_certificate_unavailable item triggers filtering. That item itself
        // stays, order is kept and a new list is returned. Example: [tee_certificate_unavailable,
        // tee_key_validity, x] becomes [tee_certificate_unavailable, x].
        if (!list.isEmpty()) {
            for (DetectionItem item : (List<DetectionItem>) list) {
                if (Intrinsics.areEqual(item.id, "tee_certificate_unavailable")
                    && item.status == Status.DETECTED) {
                    ArrayList destination = new ArrayList();
                    Iterator var9 = list.iterator();

                    Object d;
                    while (var9.hasNext()) {
                        d = var9.next();
                        if (!ignoredCodes.contains(((DetectionItem) d).id)) {
                            destination.add(d);
                        }
                    }

                    return destination;
                }
            }
        }

        // Without a trigger, including for an empty list, the same list object comes back
        // unchanged.
        return list;
    }
}
