/*
 * Shows a horizontal list of eight transition styles and routes a pick into the movie activity's
 * transition field through FrameCallbackAdapter. Each entry pairs a preview drawable and a label
 * with an integer code. The adapter gets a callback that holds this fragment, so the callback can
 * reach its listener.
 */
package app.movie.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavio.videoeditor.musicvideo.R;

import java.util.ArrayList;

import adapter.TransferAdapter;
import model.TransferItem;

public class TransferFragment extends Fragment {


    public interface TransferListener {

    }

    /**
     * Read by FrameCallbackAdapter, which casts it to MovieActivity. It must be set before the
     * user taps an item.
     */
    public TransferListener listener;

    public RecyclerView recyclerView;
    public TransferAdapter adapter;


    public TransferFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View transfer = inflater.inflate(R.layout.fragment_movie_transfer, container, false);
        recyclerView = (RecyclerView) transfer.findViewById(R.id.recyclerTransfer);
        // The list's own size does not depend on adapter contents, so RecyclerView can skip
        // re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // List position and code differ. Random is shown first with code 1, and Scale is shown
        // last with code 3.
        ArrayList<TransferItem> listOfTransfer = new ArrayList<>();
        listOfTransfer.add(new TransferItem(R.drawable.random_transfer, "Random", 1));
        listOfTransfer.add(new TransferItem(R.drawable.leftright_transfer, "LeftRight", 6));
        listOfTransfer.add(new TransferItem(R.drawable.up_down_transfer, "UpDown", 7));
        listOfTransfer.add(new TransferItem(R.drawable.window_transfer, "Window", 5));
        listOfTransfer.add(new TransferItem(R.drawable.gradient_transfer, "Gradient", 8));
        listOfTransfer.add(new TransferItem(R.drawable.tranlastion_transfer, "Tranlation", 4));
        listOfTransfer.add(new TransferItem(R.drawable.thaw_transfer, "Thaw", 2));
        listOfTransfer.add(new TransferItem(R.drawable.scale_transfer, "Scale", 3));

        // Rebuilt on every onCreateView, so a recreated view gets a fresh list and adapter.
        adapter = new TransferAdapter(listOfTransfer, getActivity(), new FrameCallbackAdapter(this));


        //Attach Adapter TO Recycler View
        recyclerView.setAdapter(adapter);
        return transfer;
    }

}
