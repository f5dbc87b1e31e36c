// Stand-in for Compose's ViewModelLocals (skeleton, cui-b).
package app.viewmodel.compose;

public class ViewModelLocals {
}
