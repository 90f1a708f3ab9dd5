/*
 * Shows an HTML page whose title comes from the argument bundle. A "keyUrl" entry is handed to the
 * view to load from file. Otherwise a "keyModel" entry supplies a model whose file is read and has
 * its URL parameters substituted before rendering as text. Without a bundle nothing renders; with
 * neither key only the title is shown.
 */
package genesis.nur.music.presenter;

import android.content.Context;
import android.os.Bundle;

import genesis.nur.music.model.HTMLViewerModel;
import genesis.nur.music.utils.Utils;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.HTMLViewerView;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

public class HTMLViewerPresenter extends BasePagePresenter<HTMLViewerView> {

  public void init(Context context, Bundle args) {
    if (args == null) {
      return;
    }
    getView().renderTitle(args.getString("keyTitle"));

    // "keyUrl" is checked first, so when both keys are present the model is ignored.
    if (args.containsKey("keyUrl")) {
      getView().renderFromFile(args.getString("keyUrl"));
    } else if (args.containsKey("keyModel")) {
      HTMLViewerModel model = (HTMLViewerModel) args.getSerializable("keyModel");
      getView().renderText(prepareHTMLText(context, Objects.requireNonNull(model)));
    }
  }

  @Override
  public void destroy() {
    // nothing to dispose
  }

  /**
   * Reads the model's file, then applies each parameter through String.replaceAll. Keys are
   * therefore regular expressions, and a "$" in a value refers to a group. If reading fails, the
   * trace is printed and finalHTML stays null, so requireNonNull throws on the first parameter.
   */
  private String prepareHTMLText(Context context, HTMLViewerModel model) {
    String finalHTML = null;
    try {
      finalHTML = Utils.readFile(context, model.getUrl());
    } catch (IOException e) {
      e.printStackTrace();
    }
    for (Map.Entry<String, String> param: model.getUrlParameters().entrySet()){
      finalHTML = Objects
          .requireNonNull(finalHTML).replaceAll(param.getKey(), param.getValue());
    }
    return finalHTML;
  }

  @Override
  protected String currentPageContext() {
    return EventsContext.HTML_VIEWER.toString();
  }

  public void handleBack() {
    getView().popFromStack();
  }
}
