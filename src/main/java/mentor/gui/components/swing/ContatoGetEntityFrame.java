/*
 * getEntity drives the BasePanel through afterShow, then either doNew or setList, first and
 * doEdit, and shows the dialog only when the panel has left view state. The modal setVisible
 * blocks until Save succeeds or the window is disposed. After that, result holds the saved record,
 * or stays null.
 */
package mentor.gui.components.swing;

import contato.swing.ContatoButton;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import mentor.exception.FrameDependenceException;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.framework.main.MainFrame;

import mentorcore.exceptions.ExceptionService;

/**
 * Edits one record in its own register screen, in a modal window over the main one: the screen is
 * loaded (afterShow), shows the record in edit state (a new record when none is given) and Save
 * keeps it through the screen's own save. Answers the saved record, or null when cancelled.
 */
public class ContatoGetEntityFrame extends JDialog {

    private final BasePanel panel;
    /**
     * Set only by a successful save; it stays null when the user cancels or closes the window.
     */
    private Object result;

    private ContatoGetEntityFrame(BasePanel panel) {
        super(MainFrame.getInstance(), true);
        this.panel = panel;
        setTitle("Cadastro");
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(new JScrollPane(panel), BorderLayout.CENTER);
        ContatoButton btnSalvar = new ContatoButton();
        btnSalvar.setText("Salvar");
        btnSalvar.setName("btnSalvarEntity");
        btnSalvar.addActionListener(e -> salvar());
        ContatoButton btnCancelar = new ContatoButton();
        btnCancelar.setText("Cancelar");
        btnCancelar.setName("btnCancelarEntity");
        btnCancelar.addActionListener(e -> dispose());
        JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        botoes.add(btnSalvar);
        botoes.add(btnCancelar);
        getContentPane().add(botoes, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(MainFrame.getInstance());
    }

    private void salvar() {
        // When doSave fails, the dialog stays open so the user can correct the data and try again.
        if (panel.doSave()) {
            result = panel.getCurrentObject();
            dispose();
        }
    }

    public static Object getEntity(BasePanel panel, Object entity) throws FrameDependenceException, ExceptionService {
        // afterShow runs before the dialog is built, so a FrameDependenceException from it
        // propagates without any window being created.
        panel.afterShow();
        ContatoGetEntityFrame frame = new ContatoGetEntityFrame(panel);
        if (entity == null) {
            panel.doNew();
        } else {
            // The record is wrapped in a one-item list so the panel's navigation can make it
            // current before editing starts.
            List list = new ArrayList();
            list.add(entity);
            panel.setList(list);
            panel.first();
            panel.doEdit();
        }
        if (panel.getCurrentState() == BasePanel.STATE_VIEW) {
            // the screen refused the edit (and told the user why)
            return null;
        }
        // Because the dialog is modal, this call returns only after the dialog has been disposed.
        frame.setVisible(true);
        return frame.result;
    }
}
