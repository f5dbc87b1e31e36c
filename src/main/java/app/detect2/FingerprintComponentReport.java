/*
 * Immutable value holding the outcome of a fingerprint component consistency check: format
 * validity, GSI-likeness, comparable and expected counts, mismatches, an issue text and a source.
 * equals and hashCode both use all seven fields, so reports with the same values compare equal and
 * hash alike.
 */
package app.detect2;

import java.util.List;

import app.ui.HashUtil;
import layout.Formatter;
import checks.Checks;

public final class FingerprintComponentReport {
   /** 指纹格式是否合法 */
   public final boolean formatValid;
   /** 是否 GSI 类 */
   public final boolean gsiLike;
   /** 可比较项数量 */
   public final int comparableCount;
   /** 期望的可比较项数量 */
   public final int expectedComparableCount;
   /** 不匹配项列表 */
   public final List<FingerprintComponentMismatch> mismatches;
   /** 检测问题说明 */
   public final String issue;
   /** 数据来源 */
   public final String source;

   /**
    * Stores each argument as given, with no checks. The mismatches list is kept by reference, so
    * later changes to that list show through this report.
    */
   public FingerprintComponentReport(
      boolean formatValid,
      boolean gsiLike,
      int comparableCount,
      int expectedComparableCount,
      List mismatches,
      String issue,
      String source
   ) {
      this.formatValid = formatValid;
      this.gsiLike = gsiLike;
      this.comparableCount = comparableCount;
      this.expectedComparableCount = expectedComparableCount;
      this.mismatches = mismatches;
      this.issue = issue;
      this.source = source;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FingerprintComponentReport)) {
         return false;
      } else {
         FingerprintComponentReport that = (FingerprintComponentReport) other;
         if (this.formatValid != that.formatValid) return false;
         if (this.gsiLike != that.gsiLike) return false;
         if (this.comparableCount != that.comparableCount) return false;
         if (this.expectedComparableCount != that.expectedComparableCount) return false;
         if (!Checks.areEqual(this.mismatches, that.mismatches)) return false;
         if (!Checks.areEqual(this.issue, that.issue)) return false;
         if (!Checks.areEqual(this.source, that.source)) return false;

         return true;
      }
   }

   /**
    * The hash starts from the constant hash of false, and each field is then mixed in with
    * multiplier 31 in declaration order. issue may be null and adds 0, but source is dereferenced
    * here and must be non-null.
    */
   public final int hashCode() {
      int result = Boolean.hashCode(false);
      result = HashUtil.mixBoolean(result * 31, 31, this.formatValid);
      result = HashUtil.mixBoolean(result, 31, this.gsiLike);
      result = Formatter.mixInt(this.comparableCount, result, 31);
      result = Formatter.mixInt(this.expectedComparableCount, result, 31);
      result = HashUtil.mixHash(this.mismatches, result, 31);
      return (result + (this.issue == null ? 0 : this.issue.hashCode())) * 31 + this.source.hashCode();
   }

   /**
    * The text is labelled FingerprintComponentCheckReport and carries a fixed failed=false entry
    * that is not a field of this class.
    */
   public final String toString() {
      return "FingerprintComponentCheckReport(failed=false, formatValid=" + this.formatValid + ", gsiLike=" + this.gsiLike + ", comparableCount=" + this.comparableCount + ", expectedComparableCount=" + this.expectedComparableCount + ", mismatches=" + this.mismatches + ", issue=" + this.issue + ", source=" + this.source + ")";
   }
}
