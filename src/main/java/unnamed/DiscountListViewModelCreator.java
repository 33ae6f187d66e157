package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.eltatra.rovertown.Util.RTEnums;
import com.eltatra.rovertown.ViewModel.DiscountListViewModel;

public final class DiscountListViewModelCreator implements Parcelable.Creator<DiscountListViewModel> {
    @Override
    public DiscountListViewModel createFromParcel(final Parcel source) {
        return this.readFromParcel(source);
    }

    @Override
    public DiscountListViewModel[] newArray(final int size) {
        return this.createArray(size);
    }

    /**
     * Values must be read in exactly the order they were written: two ints (image, logo), then
     * five strings (business name, title, fine print, barcode type, barcode), then the discount
     * type and the available days. Changing either side alone misaligns every field after it.
     */
    public DiscountListViewModel readFromParcel(final Parcel source) {
        final DiscountListViewModel discountListViewModel = new DiscountListViewModel();

        discountListViewModel.setImageResource(source.readInt());
        discountListViewModel.setLogoResource(source.readInt());

        discountListViewModel.setBusinessName(source.readString());
        discountListViewModel.setTitle(source.readString());
        discountListViewModel.setFinePrintText(source.readString());

        discountListViewModel.setBarcodeType(source.readString());
        discountListViewModel.setBarcode(source.readString());
        discountListViewModel.setDiscountType((RTEnums.DiscountType) source.readSerializable());
        discountListViewModel.setAvailableDays(source.createIntArray());
        return discountListViewModel;
    }

    /**
     * Elements start as null. The framework fills them in.
     */
    public DiscountListViewModel[] createArray(final int size) {
        return new DiscountListViewModel[size];
    }
}
