/*
 * Runs the launcher screen. Two buttons start the live line and statistics screens, and two
 * RecyclerViews each follow one database node. onCreate initialises Firebase and then calls
 * showList once per list. showList attaches a value listener that rebuilds the shared model list
 * in place on each delivery, tells the adapter, and records the listener in listeners so onDestroy
 * can detach it.
 */
package com.zalrevex.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalrevex.android.R;
import com.zalrevex.android.adapter.ArchiveMatchAdapter;
import com.zalrevex.android.adapter.NextMatchAdapter;
import com.zalrevex.android.model.ArchieveResponseModel;
import com.zalrevex.android.model.NextMatchModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Launcher screen: opens the live line and the statistics, and lists the next matches from
 * "next_match" and the archived ones from "archive", one model a child.
 */
public class MainActivity extends AppCompatActivity {

    private String TAG = MainActivity.class.getSimpleName();
    /**
     * Final, and handed both to its adapter and to showList, so the listener's clear and add
     * change the very list the adapter was built with.
     */
    private final List<NextMatchModel> nextMatches = new ArrayList<>();
    private final List<ArchieveResponseModel> archivedMatches = new ArrayList<>();
    /** The lists' database listeners, removed when the screen is destroyed. */
    private final Map<DatabaseReference, ValueEventListener> listeners = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        findViewById(R.id.live_line).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, LiveLineActivity.class));
            }
        });
        findViewById(R.id.statistics).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, StatisticsActivity.class));
            }
        });

        // Runs before showList, because FirebaseDatabase.getInstance() there needs the default
        // FirebaseApp to exist.
        FirebaseApp.initializeApp(this);
        showList(R.id.next_matches, new NextMatchAdapter(this, nextMatches), "next_match", NextMatchModel.class, nextMatches);
        showList(R.id.archive_matches, new ArchiveMatchAdapter(this, archivedMatches), "archive", ArchieveResponseModel.class, archivedMatches);
    }

    /**
     * Keeps models, the list that the adapter shows, equal to the children of the node at path.
     */
    private <T> void showList(int recyclerViewId, final RecyclerView.Adapter<?> adapter, String path,
                              final Class<T> modelClass, final List<T> models) {
        RecyclerView recyclerView = findViewById(recyclerViewId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        DatabaseReference reference = FirebaseDatabase.getInstance().getReference(path);
        // addValueEventListener returns the listener it was given, so the map keeps exactly the
        // object that onDestroy must pass back to removeEventListener.
        listeners.put(reference, reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Clearing first makes each delivery replace the list rather than add to it. A
                // node that drops from five children to three leaves three rows, and a deleted
                // node, which has no children, leaves none.
                models.clear();
                for (DataSnapshot child : dataSnapshot.getChildren()) {
                    // Children arrive in key order, and a list published as an array gets the keys
                    // 0, 1 and 2, so its order is kept. getValue fills each model through its
                    // setters by property name.
                    models.add(child.getValue(modelClass));
                }
                // The whole list is redrawn, since no per-row change is worked out.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Only logged: the list keeps what the last delivery gave.
                Log.e(TAG, error.getMessage());
            }
        }));
    }

    @Override
    protected void onDestroy() {
        for (Map.Entry<DatabaseReference, ValueEventListener> listener : listeners.entrySet()) {
            listener.getKey().removeEventListener(listener.getValue());
        }
        super.onDestroy();
    }
}
