// Stand-in for the platform's job process: the steps that move a job's period through its
// statuses; the builders call the steps by name.
package gw.api.job;

public interface IJobProcess {
  /** Starts the process on a new branch, making it a draft that can be quoted. */
  void start();
}
