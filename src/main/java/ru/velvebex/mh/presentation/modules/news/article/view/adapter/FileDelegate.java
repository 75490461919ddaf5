/*
 * Renders a downloadable file row in the article content list. It is chosen for FileData items. On
 * bind it gives the file and the inherited action handler to the data binding, then overwrites the
 * name text and the icon in code. The name shows the file's name followed by a human-readable
 * size, and the icon comes from the item's document resource. Actions from the row go to the
 * listener given to the constructor.
 */
package ru.velvebex.mh.presentation.modules.news.article.view.adapter;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.articleContent.FileData;
import ru.velvebex.mh.databinding.ItemFileBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class FileDelegate extends ActionAdapterDelegate<ContentType, ItemFileBinding> {

    public FileDelegate(ActionClickListener listener) {
        super(listener);
    }

    @Override
    public boolean isForViewType(@NotNull List<ContentType> items, int position) {
        // Returns true only for FileData items, which makes the cast in onBindViewHolder valid.
        return items.get(position) != null && items.get(position) instanceof FileData;
    }

    @NotNull
    @Override
    public BindingHolder<ItemFileBinding> onCreateViewHolder(@NotNull ViewGroup parent) {
        return BindingHolder.newInstance(R.layout.item_file,
                LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(@NotNull List<ContentType> items, int position, @NotNull BindingHolder<ItemFileBinding> holder) {
        FileData content = (FileData) items.get(position);
        ItemFileBinding binding = holder.getBinding();
        binding.setFile(content);
        binding.setActionHandler(getActionHandler());

        // Formatter.formatFileSize turns the byte count into a localized size string using the
        // view's context; for example, 1536 bytes comes out as roughly 1.5 kB.
        String calculateSize = Formatter.formatFileSize(binding.txtName.getContext(), content.getSize());
        // The text is built as name, then " - ", then size, for example "report.pdf - 1.5 kB".
        // Because it is set after the binding, this text is what the view ends up with for this
        // bind.
        binding.txtName.setText(content.getName() + " - " + calculateSize);
        // The icon comes from the drawable resource id that the item supplies.
        binding.imgFile.setImageResource(content.getDocImageRes());
    }

    @Override
    public long getItemId(@NotNull List<ContentType> list, int i) {
        // The id is taken from the content item.
        return list.get(i).getItemId();
    }
}
