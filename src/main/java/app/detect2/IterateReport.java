/*
 * Immutable result of walking loaded modules: whether enumeration finished, suspicious entries,
 * bridge symbols and an optional module total. The no-argument constructor gives the empty,
 * incomplete report. equals, hashCode and toString all cover the four fields.
 */
package app.detect2;

import java.util.List;

import app.scan.ui.EmptyList;
import app.ui.HashUtil;
import checks.Checks;

/**
 * 遍历报告
 *
 * @param complete      枚举是否完整
 * @param suspicious    可疑模块列表
 * @param bridgeSymbols bridge 符号列表
 * @param moduleCount   遍历到的模块总数（可选）
 */
public final class IterateReport {
   public final boolean complete;
   public final List suspicious;
   public final List bridgeSymbols;
   public final Integer moduleCount;

   /**
    * Default report: not complete, both lists empty, and moduleCount null, meaning no total was
    * recorded.
    */
   public IterateReport() {
      this(false, EmptyList.INSTANCE, EmptyList.INSTANCE, null);
   }

   /**
    * Only the two lists pass through Checks.checkParameter, so moduleCount may be null.
    */
   public IterateReport(boolean complete, List suspicious, List bridgeSymbols, Integer moduleCount) {
      Checks.checkParameter(suspicious, "suspicious");
      Checks.checkParameter(bridgeSymbols, "bridgeSymbols");
      this.complete = complete;
      this.suspicious = suspicious;
      this.bridgeSymbols = bridgeSymbols;
      this.moduleCount = moduleCount;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IterateReport)) {
         return false;
      } else {
         IterateReport that = (IterateReport)other;
         if (this.complete != that.complete) return false;
         if (!Checks.areEqual(this.suspicious, that.suspicious)) return false;
         if (!Checks.areEqual(this.bridgeSymbols, that.bridgeSymbols)) return false;
         if (!Checks.areEqual(this.moduleCount, that.moduleCount)) return false;

         return true;
      }
   }

   /**
    * A null moduleCount contributes 0. Otherwise its value is added directly with no final
    * multiply; for example, a count of 12 adds 12 to the mixed list hash.
    */
   public final int hashCode() {
      int result = Boolean.hashCode(this.complete);
      result = HashUtil.mixHash(this.suspicious, result * 31, 31);
      result = HashUtil.mixHash(this.bridgeSymbols, result, 31);
      Integer count = this.moduleCount;
      int countHash;
      if (count == null) {
         countHash = 0;
      } else {
         countHash = count;
      }

      return result + countHash;
   }

   public final String toString() {
      return "DlIterateReport(complete=" + this.complete + ", suspicious=" + this.suspicious + ", bridgeSymbols=" + this.bridgeSymbols + ", moduleCount=" + this.moduleCount + ")";
   }
}
