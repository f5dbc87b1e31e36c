// Another name for activity-result's ActivityResultLauncher (e.b_2 is the one stand-in): a(input) launches.
package app.source;

public interface ItemSource {
    void a(Object input);
}
