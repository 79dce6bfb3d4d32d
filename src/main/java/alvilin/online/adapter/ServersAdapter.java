/*
 * Turns a list of Servers into br_serverselect_server rows through view binding. Each row shows
 * the name, the extra tag, an online/max label and a bar filled to the current online, over the
 * server's own colour. The list is held by reference, so the caller changes it in place and
 * notifies.
 */
package alvilin.online.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import alvilin.online.databinding.BrServerselectServerBinding;
import alvilin.online.model.Servers;

import java.util.List;

/**
 * The server list: a br_serverselect_server row per server, with its colour, name, tag and online.
 */
public class ServersAdapter extends RecyclerView.Adapter<ServersAdapter.ViewHolder> {
    private final List<Servers> servers;

    public ServersAdapter(List<Servers> servers) {
        this.servers = servers;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(BrServerselectServerBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Servers server = servers.get(position);
        holder.binding.brServerName.setText(server.getname());
        holder.binding.brServerX2.setText(server.getDopname());
        // Joins the two counts, e.g. online 45 and max 100 give "45/100".
        holder.binding.brServerOnline.setText(server.getOnline() + "/" + server.getmaxOnline());
        // Max is at least 1, so a server reporting 0 as its maximum still gets a valid bar, which
        // stays empty at online 0.
        holder.binding.brServerProgress.setMax(Math.max(1, server.getmaxOnline()));
        holder.binding.brServerProgress.setProgress(server.getOnline());
        // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB and throws for anything else,
        // which the catch absorbs.
        try {
            holder.binding.serverListBackColor.setBackgroundColor(Color.parseColor(server.getColor()));
        } catch (RuntimeException ignored) {
            // a missing or malformed colour leaves the row's own background
        }
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final BrServerselectServerBinding binding;

        ViewHolder(BrServerselectServerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
