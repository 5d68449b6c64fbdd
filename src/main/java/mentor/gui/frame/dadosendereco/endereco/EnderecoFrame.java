/*
 * Lays out four text fields as one labelled row with a city search panel below, and moves an
 * Endereco between them and currentObject. screenToCurrentObject leaves currentObject null for an
 * untouched panel; otherwise it updates the shown address in place or creates a new one.
 * clearScreen empties every field, and setEnabled switches every child on or off.
 */
package mentor.gui.frame.dadosendereco.endereco;

import com.touchcomp.basementor.model.vo.Cidade;
import com.touchcomp.basementor.model.vo.Endereco;

import contato.swing.ContatoTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;

import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.frame.BasePanel;

/**
 * Address panel (street, number, district, postal code and city), hosted by the screens that
 * hold an address: it fills the shown Endereco from the fields and back; the host saves it.
 */
public class EnderecoFrame extends BasePanel {

    private final ContatoTextField txtLogradouro = new ContatoTextField();
    private final ContatoTextField txtNumero = new ContatoTextField();
    private final ContatoTextField txtBairro = new ContatoTextField();
    private final ContatoTextField txtCep = new ContatoTextField();
    /**
     * City picker backed by the city DAO set at the end of the constructor; its current object
     * becomes the address's city.
     */
    private final SearchEntityFrame pnlCidade = new SearchEntityFrame();

    public EnderecoFrame() {
        setLayout(new GridBagLayout());
        // One constraints object is reused for every add. GridBagLayout copies the constraints
        // when a component is added, so changing gridx and gridy afterwards does not move the
        // components already placed.
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(3, 5, 0, 0);
        txtLogradouro.setColuns(40);
        txtNumero.setColuns(8);
        txtBairro.setColuns(25);
        txtCep.setColuns(9);
        String[] titulos = {"Logradouro", "Número", "Bairro", "CEP"};
        JComponent[] campos = {txtLogradouro, txtNumero, txtBairro, txtCep};
        // Column i holds label i on row 0 and field i on row 1; e.g. i = 3 puts "CEP" above txtCep
        // at gridx 3.
        for (int i = 0; i < campos.length; i++) {
            c.gridx = i;
            c.gridy = 0;
            add(new JLabel(titulos[i]), c);
            c.gridy = 1;
            add(campos[i], c);
        }
        c.gridx = 0;
        c.gridy = 2;
        // The city panel spans all four field columns on row 2 and takes all the spare space.
        c.gridwidth = 4;
        c.weightx = 1;
        c.weighty = 1;
        add(pnlCidade, c);
        pnlCidade.setBaseDAO(DAOFactory.getInstance().getDAOCidade());
    }

    @Override
    public void currentObjectToScreen() {
        Endereco e = (Endereco) currentObject;
        if (e != null) {
            txtLogradouro.setText(e.getLogradouro());
            txtNumero.setText(e.getNumero());
            txtBairro.setText(e.getBairro());
            txtCep.setText(e.getCep());
            pnlCidade.setAndShowCurrentObject(e.getCidade());
        }
    }

    /**
     * Keeps the shown address (so its id and other data stay) and updates it from the fields; a
     * blank panel gives no address.
     */
    @Override
    public void screenToCurrentObject() {
        Cidade cidade = (Cidade) pnlCidade.getCurrentObject();
        // Returns without touching currentObject only when no address is loaded, no city is picked
        // and the street shows no data. So a number or CEP typed without a street or city gives no
        // address.
        if (currentObject == null && cidade == null && !isStrWithData(txtLogradouro.getText())) {
            return;
        }
        Endereco e = currentObject != null ? (Endereco) currentObject : new Endereco();
        e.setLogradouro(txtLogradouro.getText());
        e.setNumero(txtNumero.getText());
        e.setBairro(txtBairro.getText());
        // Keeps only the digits of the CEP; e.g. "01310-100" becomes "01310100".
        e.setCep(txtCep.getText() != null ? txtCep.getText().replaceAll("\\D", "") : null);
        // A null from the picker is written too, so an address whose city was cleared loses its
        // city.
        e.setCidade(cidade);
        currentObject = e;
    }

    @Override
    public void clearScreen() {
        txtLogradouro.clear();
        txtNumero.clear();
        txtBairro.clear();
        txtCep.clear();
        pnlCidade.clearScreen();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Also disables each direct child, since in Swing disabling a container does not disable
        // its children.
        for (Component comp : getComponents()) {
            comp.setEnabled(enabled);
        }
    }

    @Override
    public void getFirstFocus() {
        txtLogradouro.requestFocus();
    }
}
