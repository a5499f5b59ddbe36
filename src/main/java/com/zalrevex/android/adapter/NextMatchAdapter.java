/*
 * Lists upcoming matches with two row layouts: a match whose date falls on today gets the
 * "current" layout showing its date and time, and every other match gets a layout with the two
 * team names. getItemViewType decides by formatting today and the parsed model date with the same
 * "dd MMM yyyy" pattern and comparing the two strings. onCreateViewHolder inflates the layout for
 * that type, and onBindViewHolder picks which views to fill by checking the holder's class. Both
 * holders are inner classes, so their setTypeface methods can reach the adapter's shared
 * FontHelper.
 */
package com.zalrevex.android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrevex.android.R;
import com.zalrevex.android.model.NextMatchModel;
import com.zalrevex.android.utils.FontHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NextMatchAdapter extends RecyclerView.Adapter<NextMatchAdapter.BaseViewHolder> {
    private final List<NextMatchModel> firebaseDataModels;
    private final FontHelper mFontHelper;
    /**
     * The view types that getItemViewType returns and onCreateViewHolder switches on.
     */
    private static final int NO_CURRENT_MATCH = 0;
    private static final int CURRENT_MATCH = 1;

    public NextMatchAdapter(Context context, List<NextMatchModel> firebaseDataModels) {
        this.firebaseDataModels = firebaseDataModels;
        mFontHelper = new FontHelper(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        switch (viewType) {
            case NO_CURRENT_MATCH:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_adapter_next_match, parent, false);
                return new NextMatchViewHolder(view);
            case CURRENT_MATCH:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_adapter_next_match_current, parent, false);
                return new NextMatchCurrentViewHolder(view);
            // getItemViewType returns only CURRENT_MATCH or NO_CURRENT_MATCH, so this branch just
            // repeats the plain-row case.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_adapter_next_match, parent, false);
                return new NextMatchViewHolder(view);
        }

    }

    /**
     * Both formatters use the device's default locale, so the "MMM" month text in a model date
     * must be in that locale's form to parse.
     */
    @SuppressLint("SimpleDateFormat")
    @Override
    public int getItemViewType(int position) {

        // Parsing and then re-formatting normalises the stored string before comparison, so a day
        // written with one digit still comes out with two and matches today's formatted text.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
        Date d = Calendar.getInstance().getTime();
        Date date;


        String cDate = new SimpleDateFormat("dd MMM yyyy").format(d);
        try {
            // DateFormat.parse reads from the start of the string and ignores any trailing text.
            // On a ParseException the trace is printed and the row falls through to
            // NO_CURRENT_MATCH.
            date = sdf.parse(firebaseDataModels.get(position).getDate());
            String fromFirebase = sdf.format(date);

            // The comparison is at day resolution, so the time of day plays no part.
            if (cDate.equals(fromFirebase)) {
                return CURRENT_MATCH;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return NO_CURRENT_MATCH;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        if (firebaseDataModels != null && firebaseDataModels.size() > 0) {
            // The holder's class always matches the view type that onCreateViewHolder chose for
            // this position, so exactly one branch runs.
            if (holder instanceof NextMatchViewHolder) {
                NextMatchViewHolder nextMatchViewHolder = (NextMatchViewHolder) holder;
                nextMatchViewHolder.tvNameTeam1.setText(firebaseDataModels.get(position).getTeam1());
                nextMatchViewHolder.tvNameTeam2.setText(firebaseDataModels.get(position).getTeam2());
                // The "VS" label is written in code on each bind rather than coming from the
                // layout.
                nextMatchViewHolder.vs.setText("VS");
                nextMatchViewHolder.setTypeface();
            } else if (holder instanceof NextMatchCurrentViewHolder) {
                NextMatchCurrentViewHolder match = (NextMatchCurrentViewHolder) holder;
                // The current row shows the model's date string as stored, not the re-formatted
                // one.
                match.currentMatch.setText(firebaseDataModels.get(position).getDate());
                match.currentMatchTime.setText(firebaseDataModels.get(position).getTime());
                match.setTypeface();
            }

        }
    }

    @Override
    public int getItemCount() {
        // Same precondition as onBindViewHolder's data: the list must be non-null here, since
        // size() is called unguarded.
        return firebaseDataModels.size();
    }

    /**
     * Non-static, so setTypeface can use the outer adapter's mFontHelper; each holder therefore
     * keeps a reference to the adapter.
     */
    public class NextMatchViewHolder extends BaseViewHolder {
        public TextView tvNameTeam1;
        public TextView tvNameTeam2;
        public TextView vs;

        public NextMatchViewHolder(View itemView) {
            super(itemView);

            tvNameTeam1 = itemView.findViewById(R.id.team1_next);
            tvNameTeam2 = itemView.findViewById(R.id.team2_next);
            vs = itemView.findViewById(R.id.vs);

        }

        public void setTypeface() {
            mFontHelper.setMontserratBold(tvNameTeam1);
            mFontHelper.setMontserratBold(tvNameTeam2);
            mFontHelper.setMontserratRegular(vs);
        }

    }

    public class NextMatchCurrentViewHolder extends BaseViewHolder {
        public TextView currentMatch;
        public TextView currentMatchTime;

        public NextMatchCurrentViewHolder(View itemView) {
            super(itemView);

            currentMatch = itemView.findViewById(R.id.currentMatch);
            currentMatchTime = itemView.findViewById(R.id.currentMatchTime);

        }

        public void setTypeface() {
            mFontHelper.setOswaldLight(currentMatch);
            mFontHelper.setMontserratBold(currentMatchTime);
        }
    }

    /**
     * An abstract common base lets the adapter be typed over one holder type while creating two
     * different concrete holders.
     */
    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
