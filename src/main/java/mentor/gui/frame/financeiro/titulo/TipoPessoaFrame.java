/*
 * Shows a modal list of person kinds and records the one the user confirms. Confirmar and a double
 * click both go through confirmar, which stores the selected value and disposes the dialog.
 * Cancelar and closing the window only dispose it, so the result stays null. showDialog builds the
 * dialog as modal, so setVisible blocks until it is disposed and getResult is read afterwards.
 */
package mentor.gui.frame.financeiro.titulo;

import com.touchcomp.basementor.constants.enums.pessoa.EnumConstPessoa;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import mentor.dao.DAOFactory;
import mentor.gui.frame.framework.main.MainFrame;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.utilities.impl.pessoa.UtilityPessoa;

/**
 * Modal dialog asking which kind of person (plain person, client, supplier...) a record refers
 * to. getResult gives the chosen kind, or null when the dialog was closed without a choice.
 */
public class TipoPessoaFrame extends JDialog {

    private final JList<UtilityPessoa.TipoPessoa> lstTipos = new JList<>();
    /**
     * Stays null until confirmar runs. It is set at most once per dialog, because confirming
     * disposes it.
     */
    private UtilityPessoa.TipoPessoa result;

    public TipoPessoaFrame(Frame owner, boolean modal) {
        // Without a given list, the dialog offers the three default kinds.
        this(owner, modal, tiposPadrao());
    }

    public TipoPessoaFrame(Frame owner, boolean modal, List<UtilityPessoa.TipoPessoa> tipos) {
        super(owner, "Tipo de Pessoa", modal);
        DefaultListModel<UtilityPessoa.TipoPessoa> model = new DefaultListModel<>();
        for (UtilityPessoa.TipoPessoa t : tipos) {
            model.addElement(t);
        }
        lstTipos.setModel(model);
        lstTipos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The first kind is preselected, so Confirmar gives a result without touching the list. An
        // empty list leaves nothing selected, and confirming then yields null.
        if (!tipos.isEmpty()) {
            lstTipos.setSelectedIndex(0);
        }
        lstTipos.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Only a double click confirms; a single click just moves the selection.
                if (e.getClickCount() == 2) {
                    confirmar();
                }
            }
        });
        JButton btnConfirmar = new JButton("Confirmar");
        btnConfirmar.addActionListener(e -> confirmar());
        JButton btnCancelar = new JButton("Cancelar");
        btnCancelar.addActionListener(e -> dispose());
        JPanel botoes = new JPanel();
        botoes.add(btnConfirmar);
        botoes.add(btnCancelar);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(new JScrollPane(lstTipos), BorderLayout.CENTER);
        getContentPane().add(botoes, BorderLayout.SOUTH);
        setSize(300, 250);
    }

    private void confirmar() {
        // With nothing selected this stores null, which reads the same as a cancel.
        result = lstTipos.getSelectedValue();
        dispose();
    }

    public UtilityPessoa.TipoPessoa getResult() {
        return result;
    }

    /**
     * Shows the given kinds and waits for the choice.
     */
    public static UtilityPessoa.TipoPessoa showDialog(List<UtilityPessoa.TipoPessoa> tipos) {
        TipoPessoaFrame t = new TipoPessoaFrame(MainFrame.getInstance(), true, tipos);
        t.setLocationRelativeTo(null);
        // Blocks here until the dialog is disposed, because it was built modal.
        t.setVisible(true);
        return t.getResult();
    }

    /**
     * Each kind pairs a person-kind id from EnumConstPessoa with the DAO for that kind and a
     * description. The order added here is the list order.
     */
    private static List<UtilityPessoa.TipoPessoa> tiposPadrao() {
        List<UtilityPessoa.TipoPessoa> aux = new ArrayList<>();
        aux.add(new UtilityPessoa.TipoPessoa(EnumConstPessoa.PESSOA.getEnumId(), DAOFactory.getInstance().getPessoaDAO(), "Pessoa/Outros"));
        aux.add(new UtilityPessoa.TipoPessoa(EnumConstPessoa.CLIENTE.getEnumId(), CoreDAOFactory.getInstance().getDAOCliente(), "Cliente"));
        aux.add(new UtilityPessoa.TipoPessoa(EnumConstPessoa.FORNECEDOR.getEnumId(), CoreDAOFactory.getInstance().getDAOFornecedor(), "Fornecedor"));
        return aux;
    }
}
