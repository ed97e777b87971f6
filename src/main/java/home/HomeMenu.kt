package home

import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import extensions.handleHomeMenuItemSelected

/** The Up (home) item acts as Back; other items are not handled. */
fun onHomeMenuItemSelected(activity: AppCompatActivity, item: MenuItem): Boolean = activity.handleHomeMenuItemSelected(item)
