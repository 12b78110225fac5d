/*
 * Text watcher that turns the number typed into one sport input into a calorie figure on the
 * matching result text. Only afterTextChanged acts. It uses index to pick the factor and target
 * view, parses the text as an int and multiplies it. An empty input shows 0kcal. Each instance
 * serves one input through its fixed index.
 */
package app.health.report;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralterix.android.health.databinding.FragmentSportBinding;

/**
 * Text watcher shared by the sport inputs; the index picks the calorie factor and the text view that shows the
 * result.
 */
public final class SportCaloriesWatcher implements TextWatcher {
    /**
     * 0 is running, 1 swimming, 2 jump rope and 3 cycling; any other value uses the 7.7 factor and
     * otherCaloriesText.
     */
    public final int index;
    public final FragmentSportBinding binding;

    public SportCaloriesWatcher(FragmentSportBinding binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (index) {
            case 0: { // multiply by 120
                // String.valueOf turns a null editable into the text "null", which is not empty
                // and so fails parseInt.
                String value = String.valueOf(editable);
                if (value.length() > 0) {
                    // Text that is not a plain integer, such as a lone minus sign or a decimal
                    // point, makes parseInt throw NumberFormatException, and large counts wrap
                    // around int; for example, 5 gives 600 kcal.
                    int i = Integer.parseInt(value) * 120;
                    binding.runCaloriesText.setText(i + " kcal");
                } else {
                    // Clearing the input resets the figure instead of leaving the last value.
                    binding.runCaloriesText.setText("0kcal");
                }
                break;
            }
            case 1: { // multiply by 500
                String value2 = String.valueOf(editable);
                if (value2.length() > 0) {
                    int calories = Integer.parseInt(value2) * 500;
                    binding.swimCaloriesText.setText(calories + " kcal");
                } else {
                    binding.swimCaloriesText.setText("0kcal");
                }
                break;
            }
            case 2: { // multiply by 10
                String value3 = String.valueOf(editable);
                if (value3.length() > 0) {
                    int calories = Integer.parseInt(value3) * 10;
                    binding.jumpRopeCaloriesText.setText(calories + " kcal");
                } else {
                    binding.jumpRopeCaloriesText.setText("0kcal");
                }
                break;
            }
            case 3: { // multiply by 8
                String value4 = String.valueOf(editable);
                if (value4.length() > 0) {
                    int calories = Integer.parseInt(value4) * 8;
                    binding.cyclingCaloriesText.setText(calories + " kcal");
                } else {
                    binding.cyclingCaloriesText.setText("0kcal");
                }
                break;
            }
            default: { // multiply by 7.7
                String value5 = String.valueOf(editable);
                if (value5.length() > 0) {
                    // Multiplying by a double keeps a decimal in the text, so 10 gives 77.0 kcal.
                    double calories = 7.7d * Integer.parseInt(value5);
                    binding.otherCaloriesText.setText(calories + " kcal");
                } else {
                    binding.otherCaloriesText.setText("0kcal");
                }
                break;
            }
        }
    }
}
