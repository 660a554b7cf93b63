/*
 * Lets the user pick one of five durations with radio buttons. The chosen value goes into the host
 * movie activity's duration field, and then the activity is asked to apply it. The host must set
 * listener before a choice is made; otherwise a retry toast appears and nothing changes.
 */
package app.movie.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.seldavio.videoeditor.musicvideo.R;
import com.seldavio.videoeditor.musicvideo.activities.MovieActivity;

public class MovieDurationFragment extends Fragment {

    /**
     * Cast to MovieActivity on every change, so the host must assign itself here.
     */
    public DurationListener listener;
    public RadioGroup durationGroup;

    public interface DurationListener {

    }


    public MovieDurationFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View duration = inflater.inflate(R.layout.fragment_movie_duration, container, false);
        durationGroup = duration.findViewById(R.id.rdgDuration);
        // Fires only when the checked id changes, so tapping the button that is already checked
        // applies nothing again.
        durationGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (listener != null) {
                    // Each radio id maps to 100 times its digits, for example rd15 gives 1500. Any
                    // other id, such as -1 after clearCheck, leaves duration untouched.
                    switch (i){
                        case R.id.rd10 : {
                            MovieActivity activity= (MovieActivity) listener;
                            // The field is written first, so it already holds the new value when
                            // applyDuration is called.
                            activity.duration  = 1000;
                            activity.applyDuration();
                            break;
                        }
                        case R.id.rd15 : {
                            MovieActivity activity= (MovieActivity) listener;
                            activity.duration  = 1500;
                            activity.applyDuration();
                            break;
                        }
                        case R.id.rd20 : {
                            MovieActivity activity= (MovieActivity) listener;
                            activity.duration  = 2000;
                            activity.applyDuration();
                            break;
                        }
                        case R.id.rd25 : {
                            MovieActivity activity= (MovieActivity) listener;
                            activity.duration  = 2500;
                            activity.applyDuration();
                            break;
                        }
                        case R.id.rd30 : {
                            MovieActivity activity= (MovieActivity) listener;
                            activity.duration  = 3000;
                            activity.applyDuration();
                            break;
                        }
                    }

                }
                else{
                    Toast.makeText(getActivity(),getString(R.string.try_again),Toast.LENGTH_SHORT).show();
                }
            }
        });
        return duration;
    }


}
