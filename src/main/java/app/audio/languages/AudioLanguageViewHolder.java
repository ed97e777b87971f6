/*
 * Keeps the row binding so onBindViewHolder can reach the row's text view; the binding's root
 * becomes the holder's itemView.
 */
package app.audio.languages;

import bindings.AudioLanguageItemBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder for the audio language adapter.
 */
public final class AudioLanguageViewHolder extends RecyclerView.ViewHolder {
    public final AudioLanguageItemBinding binding;

    public AudioLanguageViewHolder(AudioLanguageItemBinding audioLanguageItemBinding) {
        super(audioLanguageItemBinding.getRoot());
        this.binding = audioLanguageItemBinding;
    }
}
