/*
 * Runs as a started service. onCreate opens a TextToSpeech engine and attaches a value listener to
 * voice_speech_words. Each delivery is read as a FirebaseDataModel, and its voiceStatus is matched
 * against voiceCommetEnglish, ignoring case, and spoken on a match. onDestroy releases the engine
 * and the listener, listener first.
 */
package com.zalrevex.android.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalrevex.android.model.FirebaseDataModel;

import java.util.Locale;

/**
 * Speaks the live line's calls. While running, it listens to "voice_speech_words" and says each
 * update whose voiceStatus is one of voiceCommetEnglish, in English.
 */
public class TTSService extends Service {

    /**
     * The calls that the score feed sends and the live line accepts, spelled as they are shown and
     * spoken.
     */
    public static String[] voiceCommetEnglish = {"Ball Start", "Dot Ball", "Single", "Double", "Three",
            "Four", "Six", "Wide", "No Ball", "Free Hit", "Wicket", "Third Umpire", "Not Out", "Over"};

    private String TAG = TTSService.class.getSimpleName();
    private TextToSpeech mTextToSpeech;
    private DatabaseReference mFirebaseDatabaseVoice;
    private ValueEventListener mVoiceListener;

    @Override
    public void onCreate() {
        super.onCreate();
        mTextToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // The engine initialises asynchronously, and English is set only once it reports
                // success.
                if (status == TextToSpeech.SUCCESS) {
                    mTextToSpeech.setLanguage(Locale.ENGLISH);
                }
            }
        });

        mFirebaseDatabaseVoice = FirebaseDatabase.getInstance().getReference("voice_speech_words");
        mVoiceListener = mFirebaseDatabaseVoice.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Null when the node is deleted, which the check below turns into silence.
                FirebaseDataModel model = dataSnapshot.getValue(FirebaseDataModel.class);
                for (String word : voiceCommetEnglish) {
                    // The spoken text uses the list's spelling, not the feed's: "WICKET" or
                    // "wicket" both say "Wicket", and an unlisted word such as "tea break" says
                    // nothing.
                    if (model != null && word.equalsIgnoreCase(model.getVoiceStatus())) {
                        // QUEUE_FLUSH drops whatever is still queued, so a new call cuts off the
                        // one before it. The return stops at the first match.
                        mTextToSpeech.speak(word, TextToSpeech.QUEUE_FLUSH, null);
                        return;
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Log.e(TAG, error.getMessage());
            }
        });
    }

    @Override
    public void onDestroy() {
        // Detached before shutdown so that no late delivery calls speak on a shut engine.
        mFirebaseDatabaseVoice.removeEventListener(mVoiceListener);
        mTextToSpeech.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Not bindable: the service is only started and stopped.
        return null;
    }
}
