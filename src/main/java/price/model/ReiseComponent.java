package price.model;

/**
 * A row of the reservation's price panel (PreislascheUiModel.getItems): the reservation mapper puts
 * app.basket.model.ElvenorDetailsUiModel rows there.
 */
public interface ReiseComponent {
}
