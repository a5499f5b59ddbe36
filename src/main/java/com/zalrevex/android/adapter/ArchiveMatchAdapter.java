/*
 * Shows archived match records in a RecyclerView, one row per record, with "team1 VS team2", the
 * two scores joined by a backslash, and the record's comment. onCreateViewHolder inflates the row
 * and the nested holder looks up its three TextViews once; onBindViewHolder then fills them by
 * position and applies fonts through one FontHelper shared by all rows.
 */
package com.zalrevex.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrevex.android.R;
import com.zalrevex.android.model.ArchieveResponseModel;
import com.zalrevex.android.utils.FontHelper;

import java.util.List;

public class ArchiveMatchAdapter extends RecyclerView.Adapter<ArchiveMatchAdapter.ArchiveMatchViewHolder> {
    /**
     * Held by reference and not copied, so rows change when the caller edits this list and
     * notifies the adapter. It must not be null, because getItemCount calls size() on it without a
     * check.
     */
    private final List<ArchieveResponseModel> firebaseDataModels;
    private final Context context;
    private FontHelper fontHelper;

    public ArchiveMatchAdapter(Context context,List<ArchieveResponseModel> firebaseDataModels) {
        this.context = context;
        this.firebaseDataModels = firebaseDataModels;
        // Built once per adapter and reused on every bind rather than per row.
        fontHelper = new FontHelper(this.context);
    }

    @Override
    public ArchiveMatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the XML root's layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_archive_response, parent, false);
        return new ArchiveMatchViewHolder(view);
    }

    @Override

    public void onBindViewHolder(ArchiveMatchViewHolder holder, final int position) {
        // An empty list already gives getItemCount 0, so RecyclerView does not reach this method
        // then.
        if (firebaseDataModels != null&&firebaseDataModels.size()>0) {
            String teams = firebaseDataModels.get(position).getTeam1()
                    + " VS " + firebaseDataModels.get(position).getTeam2();
            // "\\" is one backslash in Java source, so scores "150" and "148" give "150\148"; a
            // null score prints as "null".
            String scoreTeam = firebaseDataModels.get(position).getTeam1score()
                    + "\\"+firebaseDataModels.get(position).getTeam2score();

            holder.tvTeam1Team2.setText(teams);
            // Fonts are set on every bind rather than once at creation.
            fontHelper.setOswaldLight(holder.tvTeam1Team2);
            holder.tvTeam1SoreTeam2Sore.setText(scoreTeam);
            fontHelper.setOswaldLight(holder.tvTeam1SoreTeam2Sore);
            holder.tvTeamWonCommet.setText(firebaseDataModels.get(position).getComment());
            fontHelper.setMontserratBold(holder.tvTeamWonCommet);
        }
    }

    @Override
    public int getItemCount() {
        return firebaseDataModels.size();
    }

    public static class ArchiveMatchViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTeam1Team2;
        public TextView tvTeam1SoreTeam2Sore;
        public TextView tvTeamWonCommet;

        public ArchiveMatchViewHolder(View itemView) {
            super(itemView);

            // These lookups run once per holder, so binding avoids repeated findViewById calls.
            tvTeam1Team2 = itemView.findViewById(R.id.team1_team2);
            tvTeam1SoreTeam2Sore = itemView.findViewById(R.id.team1ScoreTeam2Score);
            tvTeamWonCommet = itemView.findViewById(R.id.match_won_team_runs);

        }
    }
}
