/*
 * Holds one shared N.c_2 that wraps the anomaly status lambda instance.
 */
package app.detector;

public abstract class AnomalyComposables {
    public static final N.c_2 anomalyStatusContent = new N.c_2(2068832581, AnomalyStatusLambda.INSTANCE, false);
}
