/*
 * Probes the current process's loopback network surface for signs of Frida, Scene and ADB tooling
 * and turns the findings into eight DetectionItem entries. runLoopbackScan drives everything: it
 * reads the per-process /proc/net tables, makes time-bounded TCP connects to the candidate ports
 * on both loopback addresses, sends a D-Bus AUTH request to open Frida ports, parses
 * /proc/self/net/unix and takes a native snapshot of its own sockets. The static port sets and
 * address list are built once at class initialization. They are shared by the probe loop and by
 * the later filters that split the probe results by port family. buildPortItem, describeOpenPorts
 * and buildSocketInventory only format results and expect each ActiveProbe outcome to be set
 * already.
 */
package app.detect3;

import android.system.ErrnoException;
import android.system.OsConstants;

import com.evvilio.detect.core.DeviceProbe;
import com.evvilio.detect.core.NativeBridge;
import com.evvilio.detect.core.ProcFileLines;
import com.evvilio.detect.core.ProcNetTable;
import com.evvilio.detect.core.ProcUnixSocket;
import com.evvilio.detect.core.ProcUnixSocketTable;
import com.evvilio.detect.core.SelfSocketRecord;
import com.evvilio.detect.core.SelfSocketSnapshot;
import format.LineStart;
import kotlin.jvm.internal.Intrinsics;
import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.detect.checks.BannerParser;
import app.detect.report.ReportUtils;
import text.Labels;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.NoRouteToHostException;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class LoopbackPortProbe {

    public static final LoopbackPortProbe INSTANCE = new LoopbackPortProbe();

    /**
     * Ports whose probes feed the Frida port item, the D-Bus AUTH exchange and the listening-TCP
     * check on the native snapshot.
     */
    public static final Set FRIDA_PORTS = w1.z.X(new Integer[]{27042, 27043, 27044, 27045, 27047});

    /**
     * Each element is a pair of ports read through its a and b fields; a Scene hit needs both
     * ports of one pair open on the same address.
     */
    public static final List SCENE_PORT_PAIRS;

    /**
     * Ports whose probes go only into the ADB item; they never reach the protocol exchange.
     */
    public static final Set ADB_PORTS;

    /**
     * Hosts are probed in this order; ::1 gets special handling so that a missing IPv6 loopback
     * reads as UNSUPPORTED rather than UNKNOWN.
     */
    public static final List LOOPBACK_ADDRESSES;

    /** Every port probed on each loopback address: Frida ports, both ends of each Scene pair, then ADB ports. */
    public static final List PROBE_PORTS;

    static {
        // PROBE_PORTS is assigned last because it reads the three sets; FRIDA_PORTS is already set
        // because its initializer appears earlier in the class and Java runs static initializers
        // in textual order.
        SCENE_PORT_PAIRS = w1.m_2.Y(new v1.d_2[]{new v1.d_2(8765, 8788), new v1.d_2(14731, 14754)});
        ADB_PORTS = w1.z.X(new Integer[]{5037, 5555});
        LOOPBACK_ADDRESSES = w1.m_2.Y(new String[]{"127.0.0.1", "::1"});
        ArrayList portList = new ArrayList();
        // Both ports of each Scene pair are collected into portList, first then second, before
        // being merged with the Frida and ADB ports.
        for (Object pairObject : SCENE_PORT_PAIRS) {
            v1.d_2 pair = (v1.d_2) pairObject;
            w1.r_2.h0(portList, w1.m_2.Y(new Integer[]{(Integer) pair.a, (Integer) pair.b}));
        }
        PROBE_PORTS = w1.l_2.J0(w1.z.Q(w1.z.Q(FRIDA_PORTS, portList), (Iterable) ADB_PORTS));
    }

    /**
     * Collapses the outcomes of one port family: any OPEN gives an internal DETECTED; otherwise an
     * empty list or any UNKNOWN gives SKIPPED; everything else gives NOT_DETECTED. For example,
     * [CLOSED, UNSUPPORTED] gives NOT_DETECTED with SAFE, while [CLOSED, OPEN] is reported as
     * NOT_DETECTED with INFO and the open endpoint listed in the details.
     */
    public static DetectionItem buildPortItem(String id, String name, String description, ArrayList probes) {
        ArrayList outcomes = new ArrayList(w1.n_2.e0(probes));
        for (Object probeObject : probes) {
            outcomes.add(((ActiveProbe) probeObject).outcome);
        }
        Status status;
        if (outcomes.contains(ProbeStatus.OPEN)) {
            status = Status.DETECTED;
        } else if (!outcomes.isEmpty()) {
            status = outcomes.contains(ProbeStatus.UNKNOWN) ? Status.SKIPPED : Status.NOT_DETECTED;
        } else {
            status = Status.SKIPPED;
        }
        // An open port alone is reported as informational, not as a detection
        Status reported = status != Status.DETECTED ? status : Status.NOT_DETECTED;
        // Severity is SAFE only for a clean NOT_DETECTED; an open port or a SKIPPED result gets
        // INFO, and the details fall back to the fixed text when nothing was open or unknown.
        return new DetectionItem(id, Category.HOOK, name, description, reported,
                status != Status.DETECTED && reported != Status.SKIPPED ? Severity.SAFE : Severity.INFO,
                describeOpenPorts("\u76ee\u6807\u56de\u73af\u7aef\u70b9\u5747\u660e\u786e\u62d2\u7edd\u8fde\u63a5", probes), null, null,
                384);
    }

    /**
     * Maps a failed connect to a ProbeStatus. The cause chain is walked first, and the first
     * ErrnoException found decides alone: ECONNREFUSED is CLOSED, an unsupported address family or
     * protocol or an unavailable address is UNSUPPORTED, and any other errno is UNKNOWN. Only when
     * no ErrnoException is present do the message text and then the exception type decide.
     */
    public static ProbeStatus classifySocketError(SocketException exception, String host) {
        Throwable cause = exception;
        while (cause != null) {
            if (cause instanceof ErrnoException) {
                int errno = ((ErrnoException) cause).errno;
                if (errno == OsConstants.ECONNREFUSED) {
                    return ProbeStatus.CLOSED;
                }
                if (errno == OsConstants.EAFNOSUPPORT || errno == OsConstants.EPROTONOSUPPORT
                        || errno == OsConstants.EADDRNOTAVAIL) {
                    return ProbeStatus.UNSUPPORTED;
                }
                return ProbeStatus.UNKNOWN;
            }
            cause = cause.getCause();
        }
        // A null message is replaced with an empty string so the text tests below still run.
        String message = exception.getMessage();
        if (message == null) {
            message = "";
        }
        if (Q1.j_2.j0(message, "refused", true) || Q1.j_2.j0(message, "ECONNREFUSED", false)) {
            return ProbeStatus.CLOSED;
        }
        if (Q1.j_2.j0(message, "not supported", true) || Q1.j_2.j0(message, "EAFNOSUPPORT", false)
                || exception instanceof NoRouteToHostException && Intrinsics.areEqual(host, "::1")) {
            return ProbeStatus.UNSUPPORTED;
        }
        return ProbeStatus.UNKNOWN;
    }

    /**
     * Runs every probe in a fixed sequence. The active connects must come first because the D-Bus
     * exchange only targets endpoints they found OPEN. The native snapshot must exist before the
     * coverage item and the socket inventories that read it.
     */
    public static List runLoopbackScan() {
        // These four tables only feed the coverage item: their availability, endpoint count or
        // error is reported, never their contents.
        List procTables = w1.m_2.Y(new ProcNetTable[]{DeviceProbe.parseProcNetTable("/proc/self/net/tcp", "tcp4"),
                DeviceProbe.parseProcNetTable("/proc/self/net/tcp6", "tcp6"),
                DeviceProbe.parseProcNetTable("/proc/self/net/udp", "udp4"),
                DeviceProbe.parseProcNetTable("/proc/self/net/udp6", "udp6")});

        // Plain TCP connects to every candidate port, bounded by 1.5 s overall
        long probeDeadline = TimeUnit.MILLISECONDS.toNanos(1500L) + System.nanoTime();
        // One ActiveProbe is added for every address and port pair, whatever the time budget, so
        // each port gets one recorded outcome per loopback address.
        x1.a_2 probeBuilder = new x1.a_2();
        Iterable addresses = LOOPBACK_ADDRESSES;
        for (Object addressObject : addresses) {
            String host = (String) addressObject;
            for (Object portObject : PROBE_PORTS) {
                int port = ((Number) portObject).intValue();
                // remaining is truncated to whole milliseconds, so once less than 1 ms is left the
                // probe is skipped and recorded as UNKNOWN without connecting.
                long remaining = TimeUnit.NANOSECONDS.toMillis(probeDeadline - System.nanoTime());
                ProbeStatus outcome;
                if (remaining > 0L) {
                    // Each connect gets at most 100 ms; with 40 ms left it gets 40 ms. The floor
                    // of 1 keeps a zero from reaching connect, where a timeout of 0 means waiting
                    // without limit.
                    int timeout = (int) Math.min(100L, remaining);
                    if (timeout < 1) {
                        timeout = 1;
                    }
                    try {
                        Socket socket = new Socket();
                        try {
                            // A connect that returns means something is listening; nothing is read
                            // or written in this phase.
                            socket.connect(new InetSocketAddress(host, port), timeout);
                        } catch (Throwable connectError) {
                            // The error is handed on together with the socket and then rethrown,
                            // so the catch clauses below classify it.
                            a.a_2.l(socket, connectError);
                            throw connectError;
                        }
                        a.a_2.l(socket, null);
                        outcome = ProbeStatus.OPEN;
                    } catch (ConnectException e) {
                        outcome = classifySocketError(e, host);
                    } catch (NoRouteToHostException e) {
                        outcome = Intrinsics.areEqual(host, "::1") ? ProbeStatus.UNSUPPORTED : ProbeStatus.UNKNOWN;
                    } catch (SocketTimeoutException e) {
                        // A connect timeout is neither an answer nor a refusal, so the port stays
                        // UNKNOWN.
                        outcome = ProbeStatus.UNKNOWN;
                    } catch (SocketException e) {
                        outcome = classifySocketError(e, host);
                    } catch (Exception e) {
                        outcome = ProbeStatus.UNKNOWN;
                    }
                } else {
                    outcome = ProbeStatus.UNKNOWN;
                }
                probeBuilder.add(new ActiveProbe(host, port, outcome));
            }
        }
        // The probe list built here is reused by every filter below, including the protocol phase
        // and the Frida, Scene and ADB items.
        x1.a_2 probes = ReportUtils.freezeList(probeBuilder);

        // Bounded D-Bus AUTH exchange with the open Frida ports, 2 s overall
        long protocolDeadline = TimeUnit.MILLISECONDS.toNanos(2000L) + System.nanoTime();
        // Results are keyed by (host, port) for each OPEN Frida probe; every such key gets exactly
        // one MatchState, UNKNOWN when the budget ran out before that endpoint.
        x1.d_2 protocolResults = new x1.d_2();
        ArrayList fridaOpen = new ArrayList();
        ListIterator probeIterator = probes.listIterator(0);
        while (probeIterator.hasNext()) {
            Object next = probeIterator.next();
            ActiveProbe probe = (ActiveProbe) next;
            // Only probes that target a Frida port and found it OPEN take part in the exchange;
            // all other probes never get a protocol key.
            if (FRIDA_PORTS.contains(probe.port) && probe.outcome == ProbeStatus.OPEN) {
                fridaOpen.add(next);
            }
        }
        for (Object probeObject : fridaOpen) {
            ActiveProbe probe = (ActiveProbe) probeObject;
            // The 2 s budget is shared by all endpoints, so a slow early endpoint can leave later
            // ones UNKNOWN without any connect attempt.
            long remaining = TimeUnit.NANOSECONDS.toMillis(protocolDeadline - System.nanoTime());
            int port = probe.port;
            v1.d_2 key = new v1.d_2(probe.host, Integer.valueOf(port));
            MatchState match = MatchState.UNKNOWN;
            if (remaining > 0L) {
                String host = probe.host;
                try {
                    Socket socket = new Socket();
                    MatchState received = MatchState.UNKNOWN;
                    try {
                        // Connect waits at most 300 ms, or less if the shared deadline is nearer;
                        // a value clamped to 0 skips the exchange and leaves received as UNKNOWN,
                        // since 0 would mean an unbounded connect.
                        int connectTimeout = (int) Math.min(300,
                                TimeUnit.NANOSECONDS.toMillis(protocolDeadline - System.nanoTime()));
                        if (connectTimeout < 0) {
                            connectTimeout = 0;
                        }
                        if (connectTimeout > 0) {
                            socket.connect(new InetSocketAddress(host, port), connectTimeout);
                            OutputStream outputStream = socket.getOutputStream();
                            // D-Bus authentication starts with a single NUL byte followed by the AUTH command
                            byte[] prefix = {0};
                            Charset charset = StandardCharsets.US_ASCII;
                            byte[] bytes = "AUTH\r\n".getBytes(charset);
                            int length = bytes.length;
                            // The request is a 7-byte array: copyOf extends the one-byte prefix
                            // with zeros, then the six ASCII bytes of AUTH\r\n are copied in from
                            // index 1.
                            byte[] request = Arrays.copyOf(prefix, 1 + length);
                            System.arraycopy(bytes, 0, request, 1, length);
                            outputStream.write(request);
                            outputStream.flush();
                            StringBuilder builder = new StringBuilder();
                            InputStream inputStream = socket.getInputStream();
                            // Read at most one line of up to 256 characters
                            while (builder.length() < 256) {
                                // Each single-byte read waits at most 400 ms or the remaining
                                // budget. Reading stops at end of stream, a read timeout, an
                                // exhausted budget, a newline byte (10) or 256 characters,
                                // whichever comes first.
                                int readTimeout = (int) Math.min(400,
                                        TimeUnit.NANOSECONDS.toMillis(protocolDeadline - System.nanoTime()));
                                if (readTimeout < 0) {
                                    readTimeout = 0;
                                }
                                if (readTimeout <= 0) {
                                    break;
                                }
                                socket.setSoTimeout(readTimeout);
                                int read;
                                try {
                                    read = inputStream.read();
                                    if (read < 0) {
                                        break;
                                    }
                                } catch (SocketTimeoutException e) {
                                    break;
                                }
                                // Bytes are appended one by one as chars, which maps ASCII replies
                                // exactly.
                                builder.append((char) read);
                                if (read == 10) {
                                    break;
                                }
                            }
                            // A silent endpoint gives NO_MATCH; any received text is judged by
                            // BannerParser, and its result becomes the endpoint's state.
                            received = builder.length() > 0
                                    ? BannerParser.matchRejectedState(builder.toString())
                                    : MatchState.NO_MATCH;
                        }
                    } catch (Throwable exchangeError) {
                        a.a_2.l(socket, exchangeError);
                        throw exchangeError;
                    }
                    a.a_2.l(socket, null);
                    match = received;
                } catch (ConnectException e) {
                    if (classifySocketError(e, host) == ProbeStatus.CLOSED) {
                        match = MatchState.CLOSED;
                    }
                } catch (Exception e) {
                    match = MatchState.UNKNOWN;
                }
            }
            protocolResults.put(key, match);
        }
        x1.d_2 protocolMap = protocolResults.b();

        // Parsed independently of the native snapshot; only the availability, the socket count or
        // the error of the result reach the report.
        ProcFileLines unixLines = DeviceProbe.readLinesOrError("/proc/self/net/unix");
        Iterable lines = unixLines.lines;
        ProcUnixSocketTable unixTable;
        if (lines != null) {
            // Skip the header line(s) containing "RefCount"
            ArrayList dataLines = new ArrayList();
            // Only leading lines matching RefCount are dropped; once the first non-matching line
            // is kept, every later line is kept even if it matches.
            boolean headerSkipped = false;
            for (Object line : lines) {
                if (headerSkipped) {
                    dataLines.add(line);
                    continue;
                }
                if (!Q1.j_2.j0((String) line, "RefCount", false)) {
                    dataLines.add(line);
                    headerSkipped = true;
                }
            }
            ArrayList sockets = new ArrayList();
            for (Object lineObject : dataLines) {
                // Fields are read by index along the /proc/net/unix columns Num, RefCount,
                // Protocol, Flags, Type, St, Inode and Path.
                String trimmed = Q1.j_2.O0((String) lineObject).toString();
                List fields = new I1.r_2("\\s+").d(8, trimmed);
                ProcUnixSocket unixSocket = null;
                // A line with fewer than 7 fields, or whose flags, type or state fails to parse in
                // radix 16, is dropped. The path is optional and defaults to an empty string, and
                // the inode result is passed on unchecked.
                if (fields.size() >= 7) {
                    Long flags = Q1.q_2.a0(16, (String) fields.get(3));
                    if (flags != null) {
                        Integer type = Q1.q_2.Y(16, (String) fields.get(4));
                        if (type != null) {
                            Integer state = Q1.q_2.Y(16, (String) fields.get(5));
                            if (state != null) {
                                Long inode = Q1.q_2.b0((String) fields.get(6));
                                String path = (String) (7 <= w1.m_2.X(fields) ? fields.get(7) : "");
                                unixSocket = new ProcUnixSocket(flags.longValue(), type.intValue(), state.intValue(), inode, path);
                            }
                        }
                    }
                }
                if (unixSocket != null) {
                    sockets.add(unixSocket);
                }
            }
            unixTable = new ProcUnixSocketTable(true, sockets, null, 4);
        } else {
            // When the file could not be read, the table carries only the error text, which the
            // unix coverage line shows.
            unixTable = new ProcUnixSocketTable(false, null, unixLines.error, 2);
        }

        // The native snapshot is used only when the bridge reports itself available. A throwing
        // call or an incomplete snapshot leaves snapshot null, so every later consumer sees either
        // null or a complete snapshot.
        NativeBridge bridge = NativeBridge.INSTANCE;
        SelfSocketSnapshot snapshot;
        if (bridge.isAvailable()) {
            Object result;
            try {
                result = DeviceProbe.parseSocketReport(bridge.nativeSnapshotSelfSockets());
            } catch (Throwable e) {
                result = w1.z.y(e);
            }
            snapshot = (SelfSocketSnapshot) (result instanceof v1.e_2 ? null : result);
            if (snapshot == null || !snapshot.complete) {
                snapshot = null;
            }
        } else {
            snapshot = null;
        }

        // Each proc table gets one coverage line showing its readable endpoint count or its error,
        // with a fixed fallback text when the error is null.
        ArrayList sourceLines = new ArrayList(w1.n_2.e0(procTables));
        for (Object tableObject : procTables) {
            ProcNetTable table = (ProcNetTable) tableObject;
            String label = table.protocol;
            String state;
            if (table.available) {
                state = Labels.withCount("\u53ef\u8bfb(", table.endpoints.size(), "\u6761)");
            } else {
                String error = table.error;
                state = Labels.withText("\u4e0d\u53ef\u8bfb(", error == null ? "\u672a\u77e5" : error, ")");
            }
            sourceLines.add(label + ": " + state);
        }
        int unixReadable = unixTable.available ? 1 : 0;
        String unixState;
        if (unixReadable != 0) {
            unixState = Labels.withCount("\u53ef\u8bfb(", unixTable.sockets.size(), "\u6761)");
        } else {
            String error = unixTable.error;
            unixState = Labels.withText("\u4e0d\u53ef\u8bfb(", error == null ? "\u672a\u77e5" : error, ")");
        }
        ArrayList coverageLines = w1.l_2.E0(sourceLines, "unix: " + unixState);
        int readableCount = 0;
        for (Object tableObject : procTables) {
            if (((ProcNetTable) tableObject).available) {
                readableCount++;
            }
        }
        // The readable count is compared against the number of coverage lines (one per proc table
        // plus the unix line), so allReadable holds only when every source was readable.
        boolean allReadable = readableCount + unixReadable == coverageLines.size();
        // A complete native snapshot plus at least one active probe can stand in for missing proc
        // tables. Example: tcp6 is unreadable, but a complete snapshot and probes exist, giving
        // NOT_DETECTED, SAFE and two explanatory lines. Without the snapshot the same case gives
        // SKIPPED with INFO.
        boolean snapshotCovers = snapshot != null && snapshot.complete && !probes.isEmpty();
        Status coverageStatus = !allReadable && !snapshotCovers ? Status.SKIPPED : Status.NOT_DETECTED;
        Severity coverageSeverity = !allReadable && !snapshotCovers ? Severity.INFO : Severity.SAFE;
        List emptyList = w1.t_2.a;
        ArrayList coverageDetails = w1.l_2.D0(coverageLines,
                allReadable ? emptyList
                : snapshotCovers
                ? w1.m_2.Y(new String[]{"\u5df2\u6838\u5bf9: \u5168\u5c40/proc/net\u8868\u5728\u672c\u8fdb\u7a0b\u57df\u4e0d\u53ef\u8bfb",
                Labels.withCount("\u66ff\u4ee3\u6765\u6e90: \u5f53\u524d\u8fdb\u7a0bNative Socket\u5feb\u7167(\u5b8c\u6574) + ",
                probes.size(), "\u4e2a\u4e3b\u52a8\u56de\u73af\u63a2\u9488\uff0c\u672a\u53d1\u73b0\u5f02\u5e38")})
                : ReportUtils.singletonListOf("\u5168\u5c40/proc/net\u8868\u4e0e\u81ea\u8eabSocket\u5feb\u7167\u5747\u4e0d\u53ef\u7528\uff0c\u65e0\u6cd5\u5f62\u6210\u8986\u76d6\u7ed3\u8bba"));
        DetectionItem coverageItem = new DetectionItem("endpoint_source_coverage", Category.PROCESS,
                "\u5f53\u524d\u7f51\u7edc\u547d\u540d\u7a7a\u95f4\u8868\u8986\u76d6",
                "\u62a5\u544a\u5f53\u524dnetwork namespace\u7684/proc\u8868\u53ef\u89c1\u6027\uff0c\u4e0d\u4ee3\u8868\u8bbe\u5907\u5168\u5c40Socket\u8986\u76d6",
                coverageStatus, coverageSeverity, coverageDetails, null, null, 384);

        // Without a snapshot, all three inventories filter an empty list and buildSocketInventory
        // reports them as unavailable.
        List records = snapshot != null ? snapshot.sockets : null;
        if (records == null) {
            records = emptyList;
        }

        ArrayList tcpSockets = new ArrayList();
        for (Object recordObject : records) {
            SelfSocketRecord record = (SelfSocketRecord) recordObject;
            // Stream and seqpacket sockets of either inet family count as TCP here.
            if (w1.z.X(new String[]{"INET4", "INET6"}).contains(record.family)
                    && w1.z.X(new String[]{"STREAM", "SEQPACKET"}).contains(record.type)) {
                tcpSockets.add(recordObject);
            }
        }
        ArrayList suspiciousTcp = new ArrayList();
        for (Object recordObject : tcpSockets) {
            SelfSocketRecord record = (SelfSocketRecord) recordObject;
            // Port is the part after the last ':' of the local address
            if (record.listening && w1.l_2.l0((Iterable) FRIDA_PORTS, Q1.q_2.Z(Q1.j_2.I0(record.localAddress, ':', "")))) {
                suspiciousTcp.add(recordObject);
            }
        }
        DetectionItem tcpItem = buildSocketInventory("self_tcp_socket_inventory", "\u5f53\u524d\u8fdb\u7a0bTCP Socket",
                "Native\u679a\u4e3e\u81ea\u8eabFD\u5e76\u4ee5getsockname/SO_ACCEPTCONN\u786e\u8ba4TCP\u7aef\u70b9",
                snapshot, tcpSockets, suspiciousTcp);

        ArrayList udpSockets = new ArrayList();
        for (Object recordObject : records) {
            SelfSocketRecord record = (SelfSocketRecord) recordObject;
            if (w1.z.X(new String[]{"INET4", "INET6"}).contains(record.family) && Intrinsics.areEqual(record.type, "DGRAM")) {
                udpSockets.add(recordObject);
            }
        }
        // UDP sockets are listed but paired with an empty suspicious list, so this item can only
        // be NOT_DETECTED or SKIPPED.
        DetectionItem udpItem = buildSocketInventory("self_udp_socket_inventory", "\u5f53\u524d\u8fdb\u7a0bUDP Socket",
                "Native\u679a\u4e3e\u81ea\u8eabFD\u5e76\u8bfb\u53d6UDP\u672c\u5730/\u5bf9\u7aef\u5730\u5740", snapshot,
                udpSockets, emptyList);

        ArrayList unixSockets = new ArrayList();
        for (Object recordObject : records) {
            if (Intrinsics.areEqual(((SelfSocketRecord) recordObject).family, "UNIX")) {
                unixSockets.add(recordObject);
            }
        }
        // A Unix socket is suspicious when it is listening and DeviceProbe.classifyRootPath
        // returns a non-null result for its local address.
        ArrayList suspiciousUnix = new ArrayList();
        for (Object recordObject : unixSockets) {
            SelfSocketRecord record = (SelfSocketRecord) recordObject;
            if (record.listening && DeviceProbe.classifyRootPath(record.localAddress) != null) {
                suspiciousUnix.add(recordObject);
            }
        }
        DetectionItem unixItem = buildSocketInventory("self_unix_socket_inventory", "\u5f53\u524d\u8fdb\u7a0bUnix Socket",
                "Native\u679a\u4e3e\u81ea\u8eabUnix Socket\uff1b\u4e0d\u4f9d\u8d56\u53d7\u9650\u7684/proc/net/unix",
                snapshot, unixSockets, suspiciousUnix);

        // The Frida port item takes every Frida-port probe whatever its outcome, so CLOSED and
        // UNKNOWN results shape its status too.
        ArrayList fridaProbes = new ArrayList();
        ListIterator fridaIterator = probes.listIterator(0);
        while (fridaIterator.hasNext()) {
            Object next = fridaIterator.next();
            if (FRIDA_PORTS.contains(((ActiveProbe) next).port)) {
                fridaProbes.add(next);
            }
        }
        DetectionItem fridaPortItem = buildPortItem("frida_candidate_ports", "Frida\u5019\u9009\u7aef\u53e3\u4e3b\u52a8\u63a2\u6d4b",
                "\u4e3b\u52a8\u8fde\u63a5IPv4/IPv6\u56de\u73af\u4e0a\u7684Frida\u5e38\u7528\u7aef\u53e3\uff1b\u4e0d\u4f9d\u8d56/proc/net",
                fridaProbes);

        // Each probe is added at most once, on the first pair that contains its port.
        ArrayList sceneProbes = new ArrayList();
        ListIterator sceneIterator = probes.listIterator(0);
        while (sceneIterator.hasNext()) {
            Object next = sceneIterator.next();
            ActiveProbe probe = (ActiveProbe) next;
            for (Object pairObject : SCENE_PORT_PAIRS) {
                v1.d_2 pair = (v1.d_2) pairObject;
                if (probe.port == ((Number) pair.a).intValue() || probe.port == ((Number) pair.b).intValue()) {
                    sceneProbes.add(next);
                    break;
                }
            }
        }
        // A Scene pair counts only when both of its ports are open on the same address
        ArrayList openPairs = new ArrayList();
        for (Object addressObject : addresses) {
            String host = (String) addressObject;
            ArrayList hostPairs = new ArrayList();
            for (Object pairObject : SCENE_PORT_PAIRS) {
                v1.d_2 pair = (v1.d_2) pairObject;
                for (Object firstObject : sceneProbes) {
                    ActiveProbe first = (ActiveProbe) firstObject;
                    if (Intrinsics.areEqual(first.host, host) && first.port == ((Number) pair.a).intValue()
                            && first.outcome == ProbeStatus.OPEN) {
                        for (Object secondObject : sceneProbes) {
                            ActiveProbe second = (ActiveProbe) secondObject;
                            if (Intrinsics.areEqual(second.host, host) && second.port == ((Number) pair.b).intValue()
                                    && second.outcome == ProbeStatus.OPEN) {
                                hostPairs.add(pairObject);
                                break;
                            }
                        }
                        break;
                    }
                }
            }
            ArrayList hostEntries = new ArrayList(w1.n_2.e0(hostPairs));
            for (Object pairObject : hostPairs) {
                hostEntries.add(new v1.d_2(host, pairObject));
            }
            w1.r_2.h0(openPairs, hostEntries);
        }
        // anyUnknown matters only when no full pair is open; then a single UNKNOWN probe turns the
        // result into SKIPPED with INFO instead of NOT_DETECTED with SAFE.
        boolean anyUnknown = false;
        for (Object probeObject : sceneProbes) {
            if (((ActiveProbe) probeObject).outcome == ProbeStatus.UNKNOWN) {
                anyUnknown = true;
                break;
            }
        }
        Status sceneStatus = !openPairs.isEmpty() ? Status.DETECTED : anyUnknown ? Status.SKIPPED : Status.NOT_DETECTED;
        Severity sceneSeverity = !openPairs.isEmpty() ? Severity.MEDIUM : anyUnknown ? Severity.INFO : Severity.SAFE;
        List sceneDetails;
        // With open pairs, the details list only those pairs; otherwise describeOpenPorts lists
        // single open or unknown Scene ports, or the fallback text.
        if (!openPairs.isEmpty()) {
            ArrayList pairLines = new ArrayList(w1.n_2.e0(openPairs));
            for (Object entryObject : openPairs) {
                v1.d_2 entry = (v1.d_2) entryObject;
                String host = (String) entry.a;
                v1.d_2 pair = (v1.d_2) entry.b;
                pairLines.add("\u53ef\u7591: " + host + " \u4e0a " + pair.a + "/" + pair.b
                        + " \u540c\u65f6\u53ef\u8fde\u63a5\uff0c\u7b26\u5408Scene\u5de5\u5177\u7279\u5f81");
            }
            sceneDetails = pairLines;
        } else {
            sceneDetails = describeOpenPorts("\u672a\u89c2\u5bdf\u5230\u5b8c\u6574Scene\u7aef\u53e3\u5bf9", sceneProbes);
        }
        // Unlike the port items, an open Scene pair is reported as DETECTED with MEDIUM severity
        // and a third-party cause.
        DetectionItem sceneItem = new DetectionItem("scene_port_pairs", Category.HOOK, "Scene\u7aef\u53e3\u5bf9\u4e3b\u52a8\u63a2\u6d4b",
                "\u4e3b\u52a8\u8fde\u63a5IPv4/IPv6\u56de\u73af\u4e0a\u7684Scene\u7279\u5f81\u7aef\u53e3\u5bf9", sceneStatus,
                sceneSeverity, sceneDetails, null, CauseCategory.THIRD_PARTY, 128);

        // ADB probes go through buildPortItem, so an open ADB port is reported as NOT_DETECTED
        // with INFO.
        ArrayList adbProbes = new ArrayList();
        ListIterator adbIterator = probes.listIterator(0);
        while (adbIterator.hasNext()) {
            Object next = adbIterator.next();
            if (ADB_PORTS.contains(((ActiveProbe) next).port)) {
                adbProbes.add(next);
            }
        }
        DetectionItem adbItem = buildPortItem("adb_candidate_ports", "ADB\u7aef\u70b9\u4e3b\u52a8\u63a2\u6d4b",
                "\u4e3b\u52a8\u8fde\u63a5IPv4/IPv6\u56de\u73af\u4e0a\u76845037/5555\u7aef\u53e3", adbProbes);

        // Only MATCH entries are kept, in protocolMap iteration order; their keys drive both the
        // corroboration search and the info lines.
        LinkedHashMap matched = new LinkedHashMap();
        for (Object entryObject : protocolMap.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObject;
            if (entry.getValue() == MatchState.MATCH) {
                matched.put(entry.getKey(), entry.getValue());
            }
        }
        Set matchedKeys = matched.keySet();
        // failedReads counts endpoints left UNKNOWN by a timeout, an exhausted budget or an I/O
        // failure; CLOSED and NO_MATCH are not counted.
        int failedReads = 0;
        for (Object entryObject : protocolMap.entrySet()) {
            if (((Map.Entry) entryObject).getValue() == MatchState.UNKNOWN) {
                failedReads++;
            }
        }

        // TRUE: process-local Frida evidence found; FALSE: searched without a hit; null: nothing could be searched
        Boolean fridaCorroborated;
        corroboration:
        {
            // Without any protocol match nothing is searched, and the result is FALSE, not null.
            if (matchedKeys.isEmpty()) {
                fridaCorroborated = Boolean.FALSE;
                break corroboration;
            }
            boolean searched;
            // Sources are tried in the order maps, thread names, native sockets; the first hit
            // ends the block with TRUE, and searched records whether any source could be read.
            ArrayList mapLines = DeviceProbe.readMatchingMaps();
            if (mapLines != null) {
                for (Object lineObject : mapLines) {
                    String line = (String) lineObject;
                    List markers = w1.m_2.Y(new String[]{"frida-agent", "frida-gadget", "libfrida", "libgum"});
                    for (Object marker : markers) {
                        if (Q1.j_2.j0(line, (String) marker, true)) {
                            fridaCorroborated = Boolean.TRUE;
                            break corroboration;
                        }
                    }
                }
                searched = true;
            } else {
                searched = false;
            }
            // Each thread's comm file is read; the failure branch checks an empty name instead of
            // aborting the scan of the remaining threads.
            File[] tasks = new File("/proc/self/task").listFiles();
            if (tasks != null) {
                for (File task : tasks) {
                    Object threadName;
                    try {
                        threadName = Q1.j_2.O0(F1.b_2.W(new File(task, "comm"))).toString();
                    } catch (Throwable e) {
                        threadName = w1.z.y(e);
                    }
                    if (threadName instanceof v1.e_2) {
                        threadName = "";
                    }
                    if (ReportUtils.isToolThreadName((String) threadName)) {
                        fridaCorroborated = Boolean.TRUE;
                        break corroboration;
                    }
                }
                searched = true;
            }
            // When a snapshot exists, its socket records are checked too; a local address
            // classified as Frida counts as corroboration.
            if (snapshot != null) {
                for (Object recordObject : snapshot.sockets) {
                    if (Intrinsics.areEqual(DeviceProbe.classifyRootPath(((SelfSocketRecord) recordObject).localAddress),
                            "Frida")) {
                        fridaCorroborated = Boolean.TRUE;
                        break corroboration;
                    }
                }
                searched = true;
            }
            // null means none of the three sources could be read; below it is treated the same as
            // FALSE, since only TRUE changes the status.
            fridaCorroborated = searched ? Boolean.FALSE : null;
        }

        // One info line is written per matched endpoint as host:port; a match alone never makes a
        // detection.
        ArrayList infoLines = new ArrayList(w1.n_2.e0(matchedKeys));
        for (Object keyObject : matchedKeys) {
            v1.d_2 endpoint = (v1.d_2) keyObject;
            infoLines.add("\u4fe1\u606f: " + (String) endpoint.a + ":" + ((Number) endpoint.b).intValue()
                    + " \u8fd4\u56de\u6709\u754cD-Bus AUTH\u62d2\u7edd\u54cd\u5e94\uff1b\u517c\u5bb9\u534f\u8bae\u4e0d\u7b49\u540cFrida\u8eab\u4efd");
        }
        ArrayList protocolLines = w1.l_2.Q0(infoLines);
        boolean corroborated = Intrinsics.areEqual(fridaCorroborated, Boolean.TRUE);
        if (corroborated) {
            protocolLines.add("\u8b66\u544a: \u534f\u8bae\u54cd\u5e94\u4e0e\u5f53\u524d\u8fdb\u7a0bFrida maps/\u7ebf\u7a0b/Socket\u8bc1\u636e\u540c\u65f6\u547d\u4e2d");
        }
        if (failedReads > 0) {
            protocolLines.add(failedReads
                    + " \u4e2a\u5df2\u5f00\u653e\u7aef\u70b9\u7684\u534f\u8bae\u8bfb\u53d6\u8d85\u65f6\u6216I/O\u5931\u8d25");
        }
        // Corroboration gives DETECTED. Otherwise any match, or no failed reads, gives
        // NOT_DETECTED, and only failed reads with no match give SKIPPED. Example: two UNKNOWN
        // endpoints and no MATCH yield SKIPPED with INFO, while one uncorroborated MATCH yields
        // NOT_DETECTED with INFO.
        Status protocolStatus;
        if (corroborated) {
            protocolStatus = Status.DETECTED;
        } else if (!matchedKeys.isEmpty() || failedReads <= 0) {
            protocolStatus = Status.NOT_DETECTED;
        } else {
            protocolStatus = Status.SKIPPED;
        }
        // SAFE requires no match and a non-skipped status, as when every open Frida endpoint
        // answered NO_MATCH or refused, or when no Frida port was open.
        Severity protocolSeverity = corroborated ? Severity.MEDIUM
                : matchedKeys.isEmpty() && protocolStatus != Status.SKIPPED ? Severity.SAFE : Severity.INFO;
        // An empty line list is replaced by a fixed fallback text, so the item never has empty
        // details.
        List protocolDetails = protocolLines.isEmpty()
                ? ReportUtils.singletonListOf("\u672a\u89c2\u5bdf\u5230D-Bus\u517c\u5bb9\u54cd\u5e94") : protocolLines;
        DetectionItem protocolItem = new DetectionItem("frida_protocol", Category.HOOK, "Frida\u517c\u5bb9\u534f\u8bae\u63a2\u9488",
                "\u4ec5\u5bf9\u5b9e\u9645\u5f00\u653e\u7684\u5019\u9009\u7aef\u70b9\u53d1\u9001\u6709\u754cD-Bus AUTH\u8bf7\u6c42",
                protocolStatus, protocolSeverity, protocolDetails, null, null, 384);

        // The array order fixes the order of items in the returned list: coverage, the three
        // inventories, then the Frida, Scene, ADB and protocol items.
        DetectionItem[] items = new DetectionItem[8];
        items[0] = coverageItem;
        items[1] = tcpItem;
        items[2] = udpItem;
        items[3] = unixItem;
        items[4] = fridaPortItem;
        items[5] = sceneItem;
        items[6] = adbItem;
        items[7] = protocolItem;
        return w1.m_2.Y(items);
    }

    /**
     * Builds detail lines for a group of probes: all OPEN probes first, then all UNKNOWN ones,
     * each as host:port text, keeping input order within each group. CLOSED and UNSUPPORTED probes
     * produce no line, so a list holding only those, or an empty list, yields just the fallback
     * text.
     */
    public static x1.a_2 describeOpenPorts(String fallback, ArrayList probes) {
        ArrayList open = new ArrayList();
        for (Object probeObject : probes) {
            if (((ActiveProbe) probeObject).outcome == ProbeStatus.OPEN) {
                open.add(probeObject);
            }
        }
        ArrayList unknown = new ArrayList();
        for (Object probeObject : probes) {
            if (((ActiveProbe) probeObject).outcome == ProbeStatus.UNKNOWN) {
                unknown.add(probeObject);
            }
        }
        x1.a_2 lines = new x1.a_2();
        for (Object probeObject : open) {
            ActiveProbe probe = (ActiveProbe) probeObject;
            lines.add(Labels.startLine("\u4fe1\u606f: ", probe.host, ":").append(probe.port)
                    .append(" \u53ef\u8fde\u63a5\uff1b\u7aef\u53e3\u672c\u8eab\u4e0d\u8bc1\u660e\u8fdb\u7a0b\u8eab\u4efd")
                    .toString());
        }
        for (Object probeObject : unknown) {
            ActiveProbe probe = (ActiveProbe) probeObject;
            lines.add(Labels.startLine("\u672a\u77e5: ", probe.host, ":").append(probe.port)
                    .append(" \u63a2\u6d4b\u8d85\u65f6\u6216I/O\u5931\u8d25").toString());
        }
        if (lines.isEmpty()) {
            lines.add(fallback);
        }
        return ReportUtils.freezeList(lines);
    }

    /**
     * Turns one filtered slice of the native snapshot into an item. A non-empty listening list
     * wins and gives DETECTED with MEDIUM, even without a snapshot. Otherwise a missing or
     * incomplete snapshot gives SKIPPED with INFO, and a complete one gives NOT_DETECTED with
     * SAFE. Every caller here builds listening by filtering candidates.
     */
    public static DetectionItem buildSocketInventory(String id, String name, String description, SelfSocketSnapshot snapshot,
            ArrayList candidates, List listening) {
        boolean unavailable = !(snapshot != null && snapshot.complete);
        boolean suspiciousFound = !listening.isEmpty();
        List details;
        if (snapshot == null) {
            details = ReportUtils.singletonListOf("Native\u5f53\u524d\u8fdb\u7a0bSocket\u5feb\u7167\u4e0d\u53ef\u7528");
        } else {
            // The two summary lines report the scanned, socket and failed descriptor counts, the
            // truncation flag and how many records fell into this category.
            String[] summary = new String[2];
            int size = candidates.size();
            summary[0] = "FD\u626b\u63cf=" + snapshot.scannedDescriptors + "\uff0cSocket=" + snapshot.socketDescriptors + "\uff0c\u5f53\u524d\u7c7b\u578b=" + size;
            summary[1] = "FD\u7ade\u6001\u5931\u8d25=" + snapshot.failedDescriptors + "\uff0c\u622a\u65ad=" + snapshot.truncated;
            details = w1.m_2.a0(summary);
            // At most 16 sockets are listed
            for (Object recordObject : w1.l_2.L0(candidates, 16)) {
                SelfSocketRecord record = (SelfSocketRecord) recordObject;
                details.add(LineStart.of("fd=", record.fd, " ").append(record.family).append("/").append(record.type)
                        .append(" listen=").append(record.listening).append(" local=").append(record.localAddress)
                        .append(" peer=").append(record.peerAddress).toString());
            }
            // Every suspicious socket gets its own warning line, independent of the 16-record cap
            // on the listing above.
            for (Object recordObject : listening) {
                details.add("\u8b66\u544a: \u5f53\u524d\u8fdb\u7a0b\u6301\u6709\u53ef\u7591\u76d1\u542cSocket "
                        + ((SelfSocketRecord) recordObject).localAddress);
            }
        }
        return new DetectionItem(id, Category.HOOK, name, description,
                suspiciousFound ? Status.DETECTED : unavailable ? Status.SKIPPED : Status.NOT_DETECTED,
                suspiciousFound ? Severity.MEDIUM : unavailable ? Severity.INFO : Severity.SAFE, details, null, null, 384);
    }
}
