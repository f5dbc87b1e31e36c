/*
 * Holds ten shared N.c_2 instances, created once at class initialisation, each from an integer
 * key, a lambda from CheckI or DarkTone, and false. Each lambdaN field takes the LAMBDA_N constant
 * with the same number.
 */
package app.detector;

public abstract class BootStatusSource {
    public static final N.c_2 lambda1 = new N.c_2(-1761778972, CheckI.LAMBDA_1, false);
    public static final N.c_2 lambda2 = new N.c_2(-796288226, DarkTone.LAMBDA_2, false);
    public static final N.c_2 lambda3 = new N.c_2(-1942828739, DarkTone.LAMBDA_3, false);
    public static final N.c_2 lambda4 = new N.c_2(-1843433905, CheckI.LAMBDA_4, false);
    public static final N.c_2 lambda5 = new N.c_2(2021875085, CheckI.LAMBDA_5, false);
    public static final N.c_2 lambda6 = new N.c_2(-1933107319, DarkTone.LAMBDA_6, false);
    public static final N.c_2 lambda7 = new N.c_2(2147030824, DarkTone.LAMBDA_7, false);
    public static final N.c_2 lambda8 = new N.c_2(1385320244, CheckI.LAMBDA_8, false);
    public static final N.c_2 lambda9 = new N.c_2(585181114, DarkTone.LAMBDA_9, false);
    public static final N.c_2 lambda10 = new N.c_2(-698730053, DarkTone.LAMBDA_10, false);
}
