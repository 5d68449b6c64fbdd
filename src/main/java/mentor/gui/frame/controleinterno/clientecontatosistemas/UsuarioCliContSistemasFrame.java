/*
 * Edits one user of a client of the systems: a person picked in a search panel, plus an active
 * flag. The toolbar drives the actions, and newAction starts a user that is active by default.
 * currentObjectToScreen and screenToCurrentObject copy the person and the flag between the form
 * and the current object. isValidBeforeSave requires a person and compares it, using equals, with
 * the persons of the other entries in the list.
 */
package mentor.gui.frame.controleinterno.clientecontatosistemas;

import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.UsuarioClienteContSistemas;

import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoToolbarItens;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;

/**
 * Users of a client of the systems (tab "Usuários" of ClienteContatoSistemasFrame): each user is a
 * person of the client, active or not; the toolbar adds, edits and removes users of the client's
 * list, saved with the client.
 */
public class UsuarioCliContSistemasFrame extends BasePanel implements ContatoControllerSubResourceInterface {

    private final ContatoToolbarItens toolbar;
    private final SearchEntityFrame pnlPessoa = new SearchEntityFrame();
    private final ContatoCheckBox chcAtivo = new ContatoCheckBox();

    public UsuarioCliContSistemasFrame() {
        // The toolbar receives this panel, so its buttons reach the action methods below.
        toolbar = new ContatoToolbarItens(this);
        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(3, 5, 0, 0);
        c.gridx = 0;
        c.gridy = 0;
        add(toolbar, c);
        c.gridy = 1;
        add(pnlPessoa, c);
        chcAtivo.setText("Ativo");
        c.gridy = 2;
        // The last row takes the spare space, so the fields stay at the top left.
        c.weightx = 1;
        c.weighty = 1;
        add(chcAtivo, c);
        pnlPessoa.setBaseDAO(DAOFactory.getInstance().getDAOPessoa());
    }

    @Override
    public void newAction() {
        UsuarioClienteContSistemas u = new UsuarioClienteContSistemas();
        u.setAtivo((short) 1);
        setCurrentObject(u);
        // clearScreen unchecks the flag, so the box is checked again afterwards to match the new
        // user's active value of 1.
        clearScreen();
        chcAtivo.setSelected(true);
    }

    /**
     * The users live in the client's list (kept by the toolbar) and are saved with the client.
     */
    @Override
    public void confirmAction() {
    }

    @Override
    public void editAction() {
    }

    @Override
    public void deleteAction() {
    }

    @Override
    public void cancelAction() {
    }

    @Override
    public void currentObjectToScreen() {
        UsuarioClienteContSistemas u = (UsuarioClienteContSistemas) getCurrentObject();
        if (u == null) {
            // A null current object leaves an empty form rather than the previous user's values.
            clearScreen();
            return;
        }
        pnlPessoa.setAndShowCurrentObject(u.getPessoa());
        chcAtivo.setSelectedFlag(u.getAtivo());
    }

    @Override
    public void screenToCurrentObject() {
        UsuarioClienteContSistemas u = (UsuarioClienteContSistemas) getCurrentObject();
        if (u == null) {
            // If no user is current yet, a fresh one is created and made current, so the form
            // values are kept.
            u = new UsuarioClienteContSistemas();
            setCurrentObject(u);
        }
        u.setPessoa((Pessoa) pnlPessoa.getCurrentObject());
        u.setAtivo(chcAtivo.isSelectedFlag());
    }

    @Override
    public void clearScreen() {
        pnlPessoa.clearScreen();
        chcAtivo.setSelected(false);
    }

    /**
     * A user needs its person, and a person is a user of the client only once.
     */
    @Override
    public boolean isValidBeforeSave() {
        UsuarioClienteContSistemas u = (UsuarioClienteContSistemas) getCurrentObject();
        if (u == null || u.getPessoa() == null) {
            DialogsHelper.showError("Informe a pessoa do usuário.");
            return false;
        }
        if (getList() != null) {
            for (Object o : getList()) {
                // The identity test skips the user being checked, so an entry being edited is not
                // counted as its own duplicate; every list element is cast, so the list must hold
                // only users.
                if (o != u && u.getPessoa().equals(((UsuarioClienteContSistemas) o).getPessoa())) {
                    DialogsHelper.showError("Pessoa já informada como usuário: " + u.getPessoa());
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void getFirstFocus() {
        pnlPessoa.requestFocus();
    }
}
