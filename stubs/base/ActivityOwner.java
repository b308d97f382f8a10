package base;

/** Alias: androidx.appcompat.app.AppCompatActivity (see app.base.ActivityOwner). */
public class ActivityOwner extends g.h_2 {
}
