/*
 * Shows five aspect-ratio buttons, each with a border frame. A tap sends a ratio code to the host
 * movie activity through the listener field and leaves only one border visible. The host must set
 * listener. onCreateView must run before any click or showBorder call, because it fills the border
 * fields.
 */
package app.movie.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.seldavio.videoeditor.musicvideo.R;
import com.seldavio.videoeditor.musicvideo.activities.MovieActivity;

public class AspectRatioFragment extends Fragment implements View.OnClickListener {



    /**
     * Set by the host. onClick casts it to MovieActivity, so only that activity may be assigned
     * here.
     */
    public RatioListener listener;

    public FrameLayout border1,border2,border3,border4,border5;


    public interface RatioListener {

    }

    /**
     * Shows the border at index and hides the other four. An index outside 0..4 hides all of them.
     * Example: showBorder(2) leaves only border3 visible.
     */
    public final void  showBorder(int index)
    {
        FrameLayout[] borders = {border1,border2,border3,border4,border5};
        for (int i=0;i<5;i++)
        {
            if (i == index)
            {
                borders[i].setVisibility(View.VISIBLE);
            }
            else
            {
                borders[i].setVisibility(View.GONE);
            }
        }
    }

    public AspectRatioFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View ratio = inflater.inflate(R.layout.fragment_movie_ratio, container, false);

        //Buttons for choosing the aspect ratio
        View btnSquare = ratio.findViewById(R.id.btn_square);
        // All five buttons share this fragment as their click handler, and onClick tells them
        // apart by view id.
        btnSquare.setOnClickListener(this);
        ratio.findViewById(R.id.btn34).setOnClickListener(this);
        ratio.findViewById(R.id.btn43).setOnClickListener(this);
        ratio.findViewById(R.id.btn169).setOnClickListener(this);
        ratio.findViewById(R.id.btn916).setOnClickListener(this);

        border1 = ratio.findViewById(R.id.border_1);
        border2 = ratio.findViewById(R.id.border_2);
        border3 = ratio.findViewById(R.id.border_3);
        border4 = ratio.findViewById(R.id.border_4);
        border5 = ratio.findViewById(R.id.border_5);

        return ratio;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            switch (view.getId()) {
                // Each case sends a code built from the button id's digits (btn169 sends 169,
                // square sends 11). The border index does not follow button order: square 0,
                // btn916 1, btn169 2, btn34 3, btn43 4.
                case R.id.btn_square: {
                    MovieActivity activity = (MovieActivity) listener;
                    activity.setRatio(11);
                    showBorder(0);
                    break;
                }
                case R.id.btn34: {
                    MovieActivity activity = (MovieActivity) listener;
                    activity.setRatio(34);
                    showBorder(3);
                    break;
                }
                case R.id.btn43: {
                    MovieActivity activity = (MovieActivity) listener;
                    activity.setRatio(43);
                    showBorder(4);
                    break;
                }
                case R.id.btn169: {
                    MovieActivity activity = (MovieActivity) listener;
                    activity.setRatio(169);
                    showBorder(2);
                    break;
                }
                case R.id.btn916: {
                    MovieActivity activity = (MovieActivity) listener;
                    activity.setRatio(916);
                    showBorder(1);
                    break;
                }
            }
        } else {
            // With no listener, no code is sent and the borders stay as they were.
            Toast.makeText(getActivity(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
        }
    }




}
