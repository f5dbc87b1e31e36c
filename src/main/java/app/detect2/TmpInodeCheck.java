/*
 * A zero-argument callback whose d method assembles residue DetectionItems in a fixed order. The
 * order is: tmp permissions, the inode item (non-zero kinds only), hidden root paths when
 * includeExtra is set, then sdcard shell scripts and boot images. The list is passed to
 * app.detect.report.G_2.u, and that result is returned. For the inode item, each stat outcome is
 * mapped to a status and severity pair before the DetectionItem is built.
 */
package app.detect2;

import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructStat;

import app.detect.checks.DetectUtilsKt;
import app.detect3.FileScanner;
import app.model.Category;
import app.model.CauseCategory;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;

import java.util.ArrayList;
import java.util.List;

/** Builds the residue check list; every kind but 0 also runs the /data/local/tmp inode check. */
public final class TmpInodeCheck extends I1.i_2 implements H1.a_2 {
    public final boolean includeExtra;
    public final int kind;

    public TmpInodeCheck(int kind, boolean includeExtra) {
        super(0);
        this.kind = kind;
        this.includeExtra = includeExtra;
    }

    @Override
    public final Object d() {
        boolean includeExtra = this.includeExtra;
        switch (this.kind) {
            case 0:
                x1.a_2 messageList = new x1.a_2();
                messageList.add(DetectUtilsKt.checkLocalTmpPerms());
                if (includeExtra) {
                    messageList.add(DetectUtilsKt.checkHiddenRootPaths());
                }
                messageList.add(DetectUtilsKt.checkSdcardShScripts());
                messageList.add(DetectUtilsKt.checkSdcardBootImages());
                return app.detect.report.G_2.u(messageList);
            default:
                Severity severity = Severity.SAFE;
                Status status = Status.NOT_DETECTED;
                Severity severity2 = Severity.INFO;
                Status status2 = Status.SKIPPED;
                x1.a_2 messageList2 = new x1.a_2();
                messageList2.add(DetectUtilsKt.checkLocalTmpPerms());
                ArrayList arrayList = new ArrayList<>();
                // keyValue carries the chosen Status in a and the Severity in b. Every branch of
                // the try and of each catch below assigns it before it is unpacked.
                v1.d_2 keyValue;
                try {
                    StructStat structStatStat = Os.stat("/data/local/tmp");
                    long inode = structStatStat.st_ino;
                    List list = FileScanner.suspiciousPaths;
                    // The threshold is strict: an inode of 10000 is reported as normal, while
                    // 12345 is DETECTED with LOW severity.
                    if (inode > 10000) {
                        arrayList.add("可疑: /data/local/tmp inode=" + inode + " 高于阈值10000");
                        arrayList.add("提示: 目录inode在首次创建时分配，偏高提示该目录非首批创建(可能被重建)；f2fs等文件系统上正常设备亦可能偏高，需人工复核");
                        keyValue = new v1.d_2(Status.DETECTED, Severity.LOW);
                    } else {
                        arrayList.add("/data/local/tmp inode=" + inode + "(正常)");
                        keyValue = new v1.d_2(status, severity);
                    }
                } catch (ErrnoException e) {
                    int errno = e.errno;
                    // A permission error means the inode is unknown rather than evidence, so the
                    // item is SKIPPED with INFO severity.
                    if (errno == OsConstants.EACCES || errno == OsConstants.EPERM) {
                        arrayList.add("未知: errno=" + errno + "，无法读取/data/local/tmp inode(不作为证据)");
                        keyValue = new v1.d_2(status2, severity2);
                    } else if (errno == OsConstants.ENOENT || errno == OsConstants.ENOTDIR) {
                        arrayList.add("/data/local/tmp 不存在");
                        keyValue = new v1.d_2(status, severity);
                    } else {
                        arrayList.add("未知: stat失败(errno=" + errno + ")");
                        keyValue = new v1.d_2(status2, severity2);
                    }
                } catch (Throwable unused) {
                    arrayList.add("未知: 无法读取/data/local/tmp inode");
                    keyValue = new v1.d_2(status2, severity2);
                }
                Status status3 = (Status) keyValue.a;
                Severity severity3 = (Severity) keyValue.b;
                messageList2.add(new DetectionItem("local_tmp_inode", Category.RESIDUE, "临时目录inode检测", "检测/data/local/tmp inode是否高于10000", status3, severity3, arrayList, null, CauseCategory.THIRD_PARTY, 128));
                // includeExtra inserts the hidden-root-path check after the inode item, which
                // matches the order used for kind 0.
                if (includeExtra) {
                    messageList2.add(DetectUtilsKt.checkHiddenRootPaths());
                }
                messageList2.add(DetectUtilsKt.checkSdcardShScripts());
                messageList2.add(DetectUtilsKt.checkSdcardBootImages());
                return app.detect.report.G_2.u(messageList2);
        }
    }
}
