/*
 * A Fragment subclass that adds no members of its own.
 */
package app.movie.ui;

import androidx.fragment.app.Fragment;

public class SelectionFragment extends Fragment {
}
