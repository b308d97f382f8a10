package g;

/** Alias: androidx.appcompat.app.AppCompatActivity (see app.base.ActivityOwner). */
public class h_2 extends app.base.ActivityOwner {
}
