// Stand-in for appcompat's attribute ids (R.attr): the platform attribute.
package a.a;

public final class a_2 {
    public static final int editTextStyle = android.R.attr.editTextStyle;
}
