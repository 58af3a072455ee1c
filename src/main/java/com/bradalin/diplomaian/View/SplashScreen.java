/*
 * Shows the splash layout, loads a drawable into the image view with Glide and runs one animation
 * on both the image and the text. A Handler posted in onCreate opens MainActivity after a fixed
 * delay and finishes the splash, and onDestroy clears that pending post.
 */
package com.bradalin.diplomaian.View;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bradalin.diplomaian.R;
import com.bradalin.diplomaian.viewModel.OnlineViewModel;

public class SplashScreen extends AppCompatActivity {
    private TextView text;
    private ImageView image;
    /**
     * The delay in milliseconds before MainActivity opens, so 3000 gives three seconds.
     */
    private static int splashTimeOut = 3000;
    private OnlineViewModel signInViewModel;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        text = findViewById(R.id.splashTextId);
        image = findViewById(R.id.imageId);

        /////////////// Glide set the image using glide  //////////////
        Glide.with(getApplicationContext()).load(R.drawable.dtech).into(image);
        ////////////// Go Main Activity ///////////////////////

        try{
            /////////////// open the main screen after the splash delay ///////////////
            // Dropped in onDestroy, so leaving the splash early opens nothing.
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                    // Finishing after startActivity takes the splash off the back stack, so Back
                    // from MainActivity leaves the app instead of returning here.
                    finish();
                }
            },splashTimeOut);
        }
        catch (Exception e){
            // This toast shows only if creating the handler or posting to it throws. In that case
            // nothing opens MainActivity and the splash stays on screen.
            Toast.makeText(SplashScreen.this, "This Application Not Support your Device", Toast.LENGTH_SHORT).show();
        }


        /////////// animation for text/image ///////////////////
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.my_splash_animation);
        // One loaded Animation instance is started on both views.
        image.startAnimation(animation);
        text.startAnimation(animation);

    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on this handler, which includes
        // the delayed Runnable. The null check covers an onCreate that failed before the handler
        // was assigned.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
