/*
 * Lists the kinds of certificate parsing error, each with a message; only EAT_NOT_CBOR and
 * BAD_OCTET_TYPE carry explanatory text.
 */
package app.detect3;

// 解析错误
public enum CertParseError {
    MULTIPLE_EXT(""),
    NO_EXT(""),
    EAT_NOT_CBOR("2.1.25 内容不是 CBOR map"),
    ASN1_NOT_OCTET(""),
    ASN1_NOT_SEQUENCE(""),
    TOO_FEW_FIELDS(""),
    BAD_OCTET_TYPE("第 4/5 元素不是 DEROctetString"),
    INT_RANGE("");
    
    public final String message;
    
    CertParseError(String message) {
        this.message = message;
    }
}
