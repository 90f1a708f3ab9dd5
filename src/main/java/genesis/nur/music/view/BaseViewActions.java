/*
 * Groups small single-purpose view interfaces as nested types, so each screen interface extends
 * only the actions it needs, such as Back, Progress or BottomSheet.
 */
package genesis.nur.music.view;

public interface BaseViewActions {

    interface FinishActivity {
        void finishActivity();
    }

    interface Back {
        void popFromStack();
    }

    interface MediaBrowser {
        void initMediaBrowser();
    }

    interface Progress {
        void startProgress();

        void stopProgress();
    }

    interface BottomSheet {
        void hideBottomSheet();

        void expandBottomSheet();
    }

    interface OpenTextViewer {
        void openTextViewer(String title, String htmlText);
    }

    interface StartWelcomeScreen {
        void startWelcomeScreen();
    }

    /**
     * The method is named removeKeyBoard even though the interface is DismissKeyBoard, so
     * implementers override removeKeyBoard.
     */
    interface DismissKeyBoard {
        void removeKeyBoard();
    }

    interface FullScreenController {
        void addFullScreenPlayer();
    }
}
