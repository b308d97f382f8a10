package app.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Alias: androidx.appcompat.app.AppCompatActivity. The code names this one class three ways
 * (app.base.ActivityOwner, g.h_2, base.ActivityOwner) and passes each where another is expected, so
 * the three aliases form one line of empty subclasses: every screen is one of these.
 */
public class ActivityOwner extends AppCompatActivity {
}
