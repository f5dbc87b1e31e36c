package checks

import app.detect3.CertificateInfo

/** The chain certificates named on the revocation list: their lower-case serial is one of its ids. */
fun filterChainByNames(chain: List<CertificateInfo>, revokedIds: Set<String>): List<CertificateInfo> =
    chain.filter { it.serialHex.lowercase() in revokedIds }
