/*
 * Shows one period's profit and note: newInstance stores both strings in the arguments bundle
 * under "profit" and "content", and onCreateView inflates the item layout and copies each string
 * into its TextView. Arguments are kept when the system recreates the fragment, which values
 * passed to a constructor would not be.
 */
package com.lk.beautybuy.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lk.beautybuy.R;

/**
 * One period of the earnings pages: the profit of that period and the note that goes with it.
 */
public class DividendItemFragment extends Fragment {

    public static DividendItemFragment newInstance(String profit, String content) {
        DividendItemFragment fragment = new DividendItemFragment();
        Bundle args = new Bundle();
        args.putString("profit", profit);
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This expects the bundle that newInstance sets; without it getArguments() returns null
        // and the next two lines throw.
        View view = inflater.inflate(R.layout.fragment_dividend_item, container, false);
        ((TextView) view.findViewById(R.id.tv_profit)).setText(getArguments().getString("profit"));
        ((TextView) view.findViewById(R.id.tv_content)).setText(getArguments().getString("content"));
        return view;
    }
}
